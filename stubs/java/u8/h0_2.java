// Stand-in for an obfuscated library internal (kotlinx.coroutines' exception handling): forwards to kotlinx.
package u8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public abstract class h0_2 {
    public static void a(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
