package scheduling;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Where presenters run their work: io() off the main thread, ui() back on it.
 */
public class SchedulerProvider {
    private final Executor io;
    private final Executor ui;

    public SchedulerProvider(Executor io, Handler mainHandler) {
        this.io = io;
        // Each task is posted to the main handler's queue, so it runs later and never inline.
        this.ui = mainHandler::post;
    }

    public Executor io() {
        return io;
    }

    public Executor ui() {
        return ui;
    }
}
