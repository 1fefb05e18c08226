/*
 * Fetches a scanned code's result with blocking Retrofit calls: a prSn code goes to the V2
 * endpoint, and an sn code goes to the primary endpoint with a fallback. Each fetch stores its
 * Call in a volatile field before executing it, so cancel() on another thread can stop whichever
 * request is in flight. Every failure, including a failure in translation, surfaces as
 * CardResultNotFoundException.
 */
package it.brivizo.features.verify_bet_slip.data.card_code_result_provider;

import card.translate.CardResultTranslator;

import it.brivizo.domain.models.NetworkCardResult;
import it.brivizo.domain.models.ScannedCode;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitCardCodeResultProvider implements CardCodeResultProvider {
    /**
     * Volatile so that a cancel() on another thread sees the call the lookup thread has just
     * stored; the fields are never cleared after a lookup.
     */
    private volatile Call primaryCall;
    private volatile Call fallbackCall;
    private volatile Call v2Call;
    private final CardResultTranslator translator;
    private final CardResultService service;
    private final CardResultServiceV2 serviceV2;
    private final FallbackCardResultService fallbackService;

    public RetrofitCardCodeResultProvider(
            CardResultTranslator translator,
            CardResultService service,
            CardResultServiceV2 serviceV2,
            FallbackCardResultService fallbackService
    ) {
        this.translator = translator;
        this.service = service;
        this.serviceV2 = serviceV2;
        this.fallbackService = fallbackService;
    }

    /**
     * A prSn code goes only to V2 with no fallback. Otherwise the primary service is tried first
     * and any failure but a cancel falls back once; getSn().get() fails if neither value is present.
     */
    @Override
    public cardresult.CardResult findCardResult(final ScannedCode code) {
        if (code.getPrSn().isPresent()) {
            return fetchFromV2((ScannedCode.PrSn) code.getPrSn().get());
        }
        try {
            return fetchFromService(((ScannedCode.Sn) code.getSn().get()).value);
        } catch (Exception ignored) {
            // primaryCall was stored just before execute, so isCanceled shows whether this failure
            // came from cancel(); in that case no fallback request is made.
            if (primaryCall != null && primaryCall.isCanceled()) {
                throw new CardResultNotFoundException();
            }
            return fetchFromFallback(((ScannedCode.Sn) code.getSn().get()).value);
        }
    }

    @Override
    public void cancel() {
        if (this.primaryCall != null) {
            this.primaryCall.cancel();
        }
        if (this.fallbackCall != null) {
            this.fallbackCall.cancel();
        }
        if (this.v2Call != null) {
            this.v2Call.cancel();
        }
    }

    private cardresult.CardResult fetchFromService(String sn) {
        Call<NetworkCardResult> cardResultCall = service.getCardResult(sn);
        primaryCall = cardResultCall;
        try {
            // execute() blocks the calling thread until a response arrives or the call is
            // cancelled, so findCardResult must run off the main thread.
            Response<NetworkCardResult> result = cardResultCall.execute();
            // body() is null for a non-success HTTP status, and the translator decides how a null
            // body is handled.
            return translator.translate(result.body());

        } catch (Exception ex) {
            // The original exception is dropped, so callers cannot tell a network failure from a
            // translation failure.
            throw new CardResultNotFoundException();
        }
    }

    private cardresult.CardResult fetchFromFallback(String sn) {
        Call<NetworkCardResult> cardResultCall = fallbackService.getCardResult(sn);
        fallbackCall = cardResultCall;
        try {
            Response<NetworkCardResult> result = cardResultCall.execute();
            return translator.translate(result.body());
        } catch (Exception ex) {
            throw new CardResultNotFoundException();
        }
    }

    private cardresult.CardResult fetchFromV2(ScannedCode.PrSn prSn) {
        Call<NetworkCardResult> cardResultCall = serviceV2.getCardResult(prSn.value);
        v2Call = cardResultCall;
        try {
            Response<NetworkCardResult> result = cardResultCall.execute();
            return translator.translate(result.body());
        } catch (Exception ex) {
            throw new CardResultNotFoundException();
        }
    }
}
