/*
 * A dialog fragment that lets the user pick an integer from a range with a NumberPicker.
 * newInstance puts range, default, title and button texts into the arguments bundle and keeps
 * context and callback in static fields. onCreateDialog rebuilds the AlertDialog from the
 * arguments. value follows the picker while the user scrolls, and OK passes the last value to the
 * callback; Cancel just closes.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import resources.StyleResources;

public class NumberPickerDialog extends DialogFragment {
    /**
     * Context and callback are static, so the latest newInstance call replaces them for every
     * instance. The dialog is built on the fragment's own activity, not on the static context,
     * which may be a destroyed one after the fragment is recreated. After a restart of the process
     * the callback may be null, which onCreateDialog rejects.
     */
    private static Context appContext;
    /**
     * Reset to the default in onCreateDialog and replaced on each picker change, so pressing OK
     * without scrolling reports the default.
     */
    private int value;
    private static ValueCallback callback;

    private NumberPicker createNumberPicker(Context context, int defaultValue,
                                            int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(defaultValue);
        return picker;
    }

    private void storeValue(NumberPicker picker, int before, int after) {
        value = after;
    }

    /**
     * Reports to the static callback, that is, the one from the latest newInstance call.
     */
    private void onPositiveClick(DialogInterface dialog, int which) {
        callback.onValueSelected(value);
    }

    public interface ValueCallback {
        void onValueSelected(int value);
    }

    /**
     * The bundle keys written here must match those read in onCreateDialog; the arguments outlive
     * recreation of the fragment, unlike the static fields.
     */
    public static NumberPickerDialog newInstance(Context appContext_, String title,
                                                 String okText, String cancelText,
                                                 int defaultValue, int min, int max,
                                                 ValueCallback callback_) {
        appContext = appContext_;
        callback = callback_;
        NumberPickerDialog dialog = new NumberPickerDialog();
        Bundle args = new Bundle();
        args.putInt("defaultValue", defaultValue);
        args.putInt("minValue", min);
        args.putInt("maxValue", max);
        args.putString("title", title);
        args.putString("positiveText", okText);
        args.putString("negativeText", cancelText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (callback == null) {
            throw new ExceptionInInitializerError();
        }
        // The value is read back from the arguments on each creation, so a recreated dialog starts
        // at the default again.
        value = getArguments().getInt("defaultValue");
        int min = getArguments().getInt("minValue");
        int max = getArguments().getInt("maxValue");
        String title = getArguments().getString("title");
        String okText = getArguments().getString("positiveText");
        String cancelText = getArguments().getString("negativeText");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), StyleResources.dialogTheme);
        builder.setTitle(title);
        builder.setCancelable(false);
        NumberPicker picker = createNumberPicker(requireActivity(), value, min, max);
        picker.setOnValueChangedListener((numberPicker, before, after)
                -> storeValue(numberPicker, before, after));
        builder.setView(picker);
        builder.setPositiveButton(okText, (dialog, which)
                -> onPositiveClick(dialog, which));
        // With no cancel text there is no negative button, and since the dialog cannot be
        // cancelled, OK is then the only way out.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        return builder.create();
    }
}
