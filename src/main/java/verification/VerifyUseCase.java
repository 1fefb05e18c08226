package verification;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loader.DalvitraLoader;
import winusecase.SummaryRepository;

/**
 * Runs a win check (execute with a VerifyRequest) on the executor and reports it on the handler's
 * thread; cancel drops the check in flight.
 */
public class VerifyUseCase extends DalvitraLoader {
    public VerifyUseCase(SummaryRepository repository, Executor executor, Handler handler) {
        super(repository, executor, handler);
    }
}
