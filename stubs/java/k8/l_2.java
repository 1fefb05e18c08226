// Stand-in for an obfuscated library internal (Kotlin's one-argument function type).
package k8;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
