package usecase;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import app.loader.BackgroundLoader;
import app.loader.LoaderSource;
import app.loading.LoadCallback;

import cardservice.CardResultService;

import it.brivizo.domain.models.ScannedCode;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;

/**
 * Finds a scanned bet slip's result on the card services and completes it with its draw and its panels' results;
 * a slip that can't be found reports the error message.
 */
public class CardResultUseCase implements LoaderSource {
    private final CardCodeResultProvider provider;
    private final CardResultService service;
    private final String errorMessage;

    public CardResultUseCase(CardCodeResultProvider provider, CardResultService service, String errorMessage) {
        this.provider = provider;
        this.service = service;
        this.errorMessage = errorMessage;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        try {
            // The key must be a ScannedCode; any other type throws ClassCastException out of
            // fetch.
            callback.onSuccess(service.complete(provider.findCardResult((ScannedCode) key)));
        } catch (CardCodeResultProvider.CardResultNotFoundException e) {
            callback.onError(errorMessage);
        }
        // Runs after onSuccess or onError alike.
        callback.onFinish();
    }

    @Override
    public void cancel() {
        // Cancels the provider's lookup; the service's completion step is not cancelled here.
        provider.cancel();
    }

    /** The use case run on the executor, its reports handed on through the handler. */
    public static class Dependencies {
        public final BackgroundLoader loader;

        public Dependencies(CardResultUseCase useCase, ExecutorService executor, Handler handler) {
            this.loader = new BackgroundLoader(useCase, executor, handler);
        }
    }
}
