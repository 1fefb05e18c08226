package verification;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.BackgroundLoader;
import winusecase.SummaryRepository;

/**
 * Runs a win check (execute with a VerifyRequest) on the executor and reports it on the handler's
 * thread; cancel drops the check in flight.
 */
public class VerifyUseCase extends BackgroundLoader {
    public VerifyUseCase(SummaryRepository repository, Executor executor, Handler handler) {
        // SummaryRepository does the check; the executor and handler are handed to
        // BackgroundLoader unchanged.
        super(repository, executor, handler);
    }
}
