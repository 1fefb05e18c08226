/*
 * Static, process-wide threads for the consent SDK: a main-thread handler and one background
 * executor; the class cannot be instantiated.
 */
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Threads shared by the consent SDK. */
final class ThreadPools {
    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so submitted tasks run one at a time, in order.
     */
    static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadPools() {}
}
