/*
 * fetch runs the call synchronously on the caller's thread and records it so that cancel, from
 * another thread, can abort it. An exception that NetworkUtils.isCanceled recognises becomes
 * NetworkCallInterruptedException. Every other exception, including one thrown by the translator,
 * becomes an empty Optional.
 */
package remote;

import java.util.Optional;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.ExtractionDetail;
import it.brivizo.features.historical_extraction.data.repository.from_network.RetrofitExtractionService;
import it.brivizo.features.last_extraction.data.adapter.ExtractionTranslator;
import it.brivizo.support.NetworkCallInterruptedException;
import it.ixmenex.libraries.android.network.NetworkUtils;

import retrofit2.Call;

/**
 * One extraction's detail from the network, translated; nothing when the call or the translation
 * fails. A cancelled call leaves as NetworkCallInterruptedException.
 */
public class RemoteExtractionSource {
    private final RetrofitExtractionService service;
    private final ExtractionTranslator translator;
    /**
     * Volatile so a cancel on another thread sees the latest call. Only the most recent fetch's
     * call is kept, so that is the only one cancel reaches.
     */
    private volatile Call pendingCall;

    /** The service as ServiceFactory.createService gives it. */
    public RemoteExtractionSource(Object service, ExtractionTranslator translator) {
        // Throws ClassCastException at construction if the object is not a
        // RetrofitExtractionService.
        this.service = (RetrofitExtractionService) service;
        this.translator = translator;
    }

    public Optional fetch(Competition competition) {
        Call<ExtractionDetail> call = service.getExtraction(competition.getYear(), competition.getNumber());
        pendingCall = call;
        try {
            // If translate returns null, Optional.of throws NullPointerException, which is caught
            // below, so the result is empty.
            return Optional.of(translator.translate(call.execute().body()));
        } catch (Exception e) {
            if (NetworkUtils.isCanceled(e)) throw new NetworkCallInterruptedException();
            return Optional.empty();
        }
    }

    public void cancel() {
        // Copied to a local so the null check and the cancel act on the same call.
        Call call = pendingCall;
        if (call != null) call.cancel();
    }
}
