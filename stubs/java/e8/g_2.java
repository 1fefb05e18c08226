// Stand-in for an obfuscated library internal (Kotlin's coroutine context).
package e8;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext {
}
