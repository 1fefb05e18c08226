// Stand-in for an obfuscated library internal (Kotlin's Appendable functions): forwards to kotlin.text.
package s8;

import kotlin.text.StringsKt;

abstract class h_2 {
    public static void a(Appendable appendable, Object element, k8.l_2 transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}
