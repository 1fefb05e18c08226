/*
 * Cancels a consumed r_2 channel. A cause that is already a CancellationException is passed
 * through; any other cause is wrapped in one with a fixed message and the original cause attached.
 */
package w8;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

abstract class m_2 {
    public static final void cancelConsumed(r_2 channel, Throwable cause) {

        CancellationException cancellationException = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
            }
        }
        // A null cause reaches d unchanged as null.
        channel.d(cancellationException);
    }
}
