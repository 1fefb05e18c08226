// Stand-in for the spinner date picker library (not served): Android's own DatePicker in spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import it.brivizo.R;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context, null, 0, R.style.SpinnerDatePicker);
    }
}
