package tasks.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The cached pool creates threads as needed and reuses idle ones.
 */
final class TaskExecutors {
    /** Runs the work on a pool thread. */
    static final Executor BACKGROUND = Executors.newCachedThreadPool();
    /** Runs the work on the calling thread. */
    static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {}
}
