// Stand-in for the spinner date picker library's dialog (not served), under the name the code calls.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 extends AlertDialog {

    /** Called with the chosen date; the month is 0-based, as in Android's DatePicker. */
    public interface b_2 {
        void onDateSet(DatePicker picker, int year, int month, int day);
    }

    a_2(Context context, int theme, boolean showTitle, b_2 listener,
        int[] defaultDate, int[] minDate, int[] maxDate) {
        super(context, theme);
        final DatePicker picker = new DatePicker(getContext());
        picker.setMinDate(millis(minDate));
        picker.setMaxDate(millis(maxDate));
        picker.updateDate(defaultDate[0], defaultDate[1], defaultDate[2]);
        setView(picker);
        if (!showTitle) {
            setTitle(null);
        }
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            picker.clearFocus();
            listener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> cancel());
    }

    private static long millis(int[] date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1], date[2]);
        return calendar.getTimeInMillis();
    }
}
