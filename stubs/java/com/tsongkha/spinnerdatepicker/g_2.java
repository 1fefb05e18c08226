// Stand-in for the spinner date picker library's builder (not served), under the names the code calls.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class g_2 {
    private Context context;
    private a_2.b_2 listener;
    private int theme;
    private boolean showTitle = true;
    private int[] defaultDate;
    private int[] minDate;
    private int[] maxDate;

    /** The context. */
    public g_2 c(Context context) {
        this.context = context;
        return this;
    }

    /** The date-set listener. */
    public g_2 b(a_2.b_2 listener) {
        this.listener = listener;
        return this;
    }

    /** The dialog's theme. */
    public g_2 h(int theme) {
        this.theme = theme;
        return this;
    }

    /** Whether the dialog shows a title. */
    public g_2 g(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /** The date the picker opens on (0-based month). */
    public g_2 d(int year, int month, int day) {
        this.defaultDate = new int[]{year, month, day};
        return this;
    }

    /** The latest date that can be chosen (0-based month). */
    public g_2 e(int year, int month, int day) {
        this.maxDate = new int[]{year, month, day};
        return this;
    }

    /** The earliest date that can be chosen (0-based month). */
    public g_2 f(int year, int month, int day) {
        this.minDate = new int[]{year, month, day};
        return this;
    }

    /** Builds the dialog. */
    public a_2 a() {
        return new a_2(context, theme, showTitle, listener, defaultDate, minDate, maxDate);
    }
}
