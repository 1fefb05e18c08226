package s8;

import kotlin.text.CharsKt;

public abstract class a_2 extends c {
    /**
     * Forwards to CharsKt.checkRadix.
     */
    public static int a(int value) {
        return CharsKt.checkRadix(value);
    }
}
