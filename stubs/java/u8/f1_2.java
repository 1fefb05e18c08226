// Stand-in for an obfuscated library internal (kotlinx.coroutines' exception functions): forwards to kotlinx.
package u8;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

public abstract class f1_2 {
    public static CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
