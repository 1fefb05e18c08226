/*
 * Adds a static radix check to the inherited char comparison helper.
 */
package s8;

import kotlin.text.CharsKt;

public abstract class a_2 extends c {
    /**
     * Forwards to CharsKt.checkRadix.
     */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
