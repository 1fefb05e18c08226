/*
 * Static helpers for building and showing dialogs on the UI thread. Alerts and confirmations share
 * one AlertDialog builder path with a single click listener. The native date picker reports a
 * LocalDate, or null on cancel, and the spinner date picker reports a Date limited to a minimum
 * and maximum. Number picking goes through NumberPickerDialog as a fragment, and a progress dialog
 * can be created and later dismissed, with exceptions printed rather than thrown. Both date
 * pickers share the static skipNext flag and reset it each time one is shown.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

import ui.UiThreads;
import dates.DateRanges;
import resources.LayoutIds;
import resources.StringIds;
import resources.StyleResources;
import resources.ThemeResources;

public abstract class DialogUtils {
    // Alternates on each date callback so that only every other one is forwarded.
    private static boolean skipNext;

    public interface DateCallback {
        void onDateSelected(Date date);
    }

    public interface LocalDateCallback {
        void onDateSelected(LocalDate date);
    }

    private static void showBuilder(AlertDialog.Builder builder) {
        builder.create().show();
    }

    private static void onLocalDateSet(LocalDateCallback callback,
                                       DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, so 1 is added for LocalDate; for example, month 0 and day
        // 15 give January 15. The first callback is forwarded and sets the flag, and the next one
        // only clears it.
        if (!skipNext) {
            callback.onDateSelected(new LocalDate(year, monthOfYear + 1, dayOfMonth));
            skipNext = true;
        } else {
            skipNext = false;
        }
    }

    /**
     * Cancelling reports null, so callers must handle a null date.
     */
    private static void onLocalDateCancel(LocalDateCallback callback,
                                          DialogInterface dialog) {
        callback.onDateSelected(null);
    }

    /**
     * Calendar.getInstance starts from the current moment and only year, month and day are
     * replaced, so the Date keeps the current time of day. The month goes to Calendar.MONTH
     * unchanged and so must be 0-based.
     */
    private static void onSpinnerDateSet(DateCallback callback,
            com.tsongkha.spinnerdatepicker.DatePicker picker,
                                         int year, int month, int day) {
        if (!skipNext) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, day);
            callback.onDateSelected(c.getTime());
            skipNext = true;
        } else {
            skipNext = false;
        }
    }

    /**
     * The dialog is shown before its buttons are looked up. Either lookup may give null, and those
     * buttons are left unstyled.
     */
    private static void styleButtons(final com.tsongkha.spinnerdatepicker.a_2 picker,
                                     Activity activity) {
        picker.show();
        final int buttonColor = ContextCompat.getColor(activity, ThemeResources.buttonColor);
        final TextView okBtn = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okBtn != null) {
            okBtn.setTextColor(buttonColor);
        }
        final TextView cancelBtn = picker.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelBtn != null) {
            cancelBtn.setTextColor(buttonColor);
        }
    }

    /**
     * Shows a titled message with only an OK button and no click listener.
     */
    public static void showAlert(final Activity activity, final String message) {
        showAlertDialog(activity, activity.getString(StringIds.title), message,
                activity.getString(StringIds.ok), null, null);
    }

    public static void showAlertWithListener(final Activity activity,
                                             final String message,
                                             final DialogInterface.OnClickListener listener) {
        showAlertDialog(activity, activity.getString(StringIds.title), message,
                activity.getString(StringIds.ok), null, listener);
    }

    /**
     * The dialog cannot be cancelled, so a button must be pressed to leave it. Both buttons share
     * the listener, which tells them apart by its which argument. The builder is set up on the
     * caller's thread, and only creation and show run on the UI thread.
     */
    public static void showAlertDialog(
            final Activity activity,
            final String title,
            final String message,
            final String okButton, final String cancelButton,
            final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleResources.dialogTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(okButton, listener);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, listener);
        }
        UiThreads.runOnUiThread(activity,
                () -> showBuilder(builder));
    }

    /**
     * yesHandler receives both the OK and the Cancel click, so it must check which button was
     * pressed.
     */
    public static void showConfirmDialog(
            final Activity activity,
            final String message,
            final DialogInterface.OnClickListener yesHandler) {
        showAlertDialog(activity, activity.getString(StringIds.title), message,
                activity.getString(StringIds.ok),
                activity.getString(StringIds.cancel), yesHandler);
    }

    /**
     * A null initial date falls back to today. The month is converted to 0-based for
     * DatePickerDialog, and skipNext is reset so the first date set is forwarded.
     */
    public static void showDatePicker(
            final Activity activity,
            LocalDate initialDate,
            final LocalDateCallback callback) {
        if (initialDate == null) {
            initialDate = LocalDate.now();
        }
        skipNext = false;
        DatePickerDialog.OnDateSetListener dateListener =
                (view, year, monthOfYear, dayOfMonth) -> onLocalDateSet(
                        callback, view, year, monthOfYear, dayOfMonth
                );
        DatePickerDialog dateDialog = new DatePickerDialog(activity, StyleResources.dialogTheme,
                dateListener,
                initialDate.getYear(),
                initialDate.getMonthOfYear() - 1,
                initialDate.getDayOfMonth());
        dateDialog.setOnCancelListener(dialogInterface -> onLocalDateCancel(
                callback, dialogInterface
        ));
        UiThreads.runOnUiThread(activity, dateDialog::show);
    }

    /**
     * initial, min and max are each converted by DateRanges.fromDate, and the dialog is built from
     * the listener, the theme and these three dates. skipNext is reset so the first selection is
     * forwarded. Showing and button styling happen on the UI thread.
     */
    public static void showSpinnerDatePicker(
            final Activity activity,
            Date initial, Date min, Date max,
            final DateCallback callback) {
        skipNext = false;
        com.tsongkha.spinnerdatepicker.a_2.b_2 dateSetListener = (picker, year, month, day) -> onSpinnerDateSet(
                callback, picker, year, month, day
        );
        DateRanges.PickerDate initialDate = DateRanges.fromDate(initial);
        DateRanges.PickerDate minDate = DateRanges.fromDate(min);
        DateRanges.PickerDate maxDate = DateRanges.fromDate(max);
        final com.tsongkha.spinnerdatepicker.a_2 dialog = new com.tsongkha.spinnerdatepicker.g_2()
                .c(activity)
                .b(dateSetListener)
                .h(StyleResources.datePickerTheme)
                .g(false)
                .d(initialDate.year, initialDate.month, initialDate.day)
                .f(minDate.year, minDate.month, minDate.day)
                .e(maxDate.year, maxDate.month, maxDate.day)
                .a();
        UiThreads.runOnUiThread(activity, () -> styleButtons(dialog, activity));
    }

    private static void showNumberPickerDialog(FragmentActivity activity, int defaultValue,
                                               int min, int max,
                                               String title,
                                               String okText, String cancelText,
                                               NumberPickerDialog.ValueCallback callback) {
        // The fragment is added under the tag "NumberPicker"; the dialog itself is built later, in
        // onCreateDialog.
        NumberPickerDialog.newInstance(
                activity, title, okText, cancelText, defaultValue, min, max, callback)
                .show(activity.getSupportFragmentManager(), "NumberPicker");
    }

    public static void showNumberPicker(FragmentActivity activity, int defaultValue,
                                        int min, int max,
                                        String title,
                                        NumberPickerDialog.ValueCallback callback) {
        // Fills in the standard OK and Cancel labels.
        showNumberPickerDialog(activity, defaultValue, min, max, title,
                activity.getString(StringIds.ok),
                activity.getString(StringIds.cancel),
                callback);
    }

    /**
     * The dialog has no title and is shown immediately. An exception from show or from setting the
     * transparent background is printed, and the dialog is still returned. Cancelling is turned
     * off after show, and the caller dismisses it, for example through dismissSafely.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.progressDialog);
        try {
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        return dialog;
    }

    public static void dismissSafely(Dialog dialog) {
        // Null dialogs and dialogs not showing are ignored, and an exception from dismiss is
        // printed instead of thrown.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
