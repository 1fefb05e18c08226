package app.betslip;

import java.util.function.Supplier;

import app.loader.LoaderSource;
import app.loading.LoadCallback;

import cardcodes.CardCodeStore;
import cardresult.CardResult;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.ScannedCode;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;

/**
 * Imports a scanned bet slip: each of its panels is saved as a combination of the user, active on the
 * slip's draw day. A slip that can't be found reports the error message. (The code store has no
 * part in an import.)
 */
public class BetSlipDataSource implements LoaderSource {
    private final CardCodeResultProvider provider;
    private final CombinationRepository repository;
    private final Supplier<String> errorMessage;

    public BetSlipDataSource(CardCodeResultProvider provider, CombinationRepository repository, CardCodeStore codes,
                             Supplier<String> errorMessage) {
        this.provider = provider;
        this.repository = repository;
        this.errorMessage = errorMessage;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        try {
            // The key must be a ScannedCode. Any other type throws ClassCastException, which the
            // catch doesn't handle, so onFinish is then skipped.
            CardResult result = provider.findCardResult((ScannedCode) key);
            // Panels are saved before success is reported. If addAll throws, neither onSuccess nor
            // onFinish runs.
            repository.addAll(result.panelsAsUserCombinations());
            callback.onSuccess(null);
        } catch (CardCodeResultProvider.CardResultNotFoundException e) {
            callback.onError(errorMessage.get());
        }
        // Runs after both a success and the not-found error.
        callback.onFinish();
    }

    @Override
    public void cancel() {
        provider.cancel();
    }
}
