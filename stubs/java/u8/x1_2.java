// Stand-in for an obfuscated library internal (kotlinx.coroutines' job support): its static helpers.
package u8;

import java.util.concurrent.CancellationException;

public abstract class x1_2 {
    public static String s(a_2 job) {
        return job.cancellationMessage();
    }

    /** Bit 1 of the mask: the message takes its default. */
    public static CancellationException A0(a_2 job, Throwable cause, String message, int mask, Object marker) {
        return job.asCancellation(cause, (mask & 1) != 0 ? null : message);
    }
}
