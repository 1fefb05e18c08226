package app.betslip;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import app.loader.DalvitraSource;
import app.loading.LoadCallback;

import cardcodes.CardCodeStore;
import cardresult.CardResult;
import cardresult.PanelNumbers;

import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.DalvitraRepository;
import it.brivizo.domain.models.ScannedCode;
import it.brivizo.domain.models.UserDalvitra;
import it.brivizo.features.verify_bet_slip.data.card_code_result_provider.CardCodeResultProvider;

import org.joda.time.LocalDate;

/**
 * Imports a scanned bet slip: each of its panels is saved as a dalvitra of the user, active on the
 * slip's draw day. A slip that can't be found reports the error message. (The code store has no
 * part in an import.)
 */
public class BetSlipDataSource implements DalvitraSource {
    private final CardCodeResultProvider provider;
    private final DalvitraRepository repository;
    private final Supplier<String> errorMessage;

    public BetSlipDataSource(CardCodeResultProvider provider, DalvitraRepository repository, CardCodeStore codes,
                             Supplier<String> errorMessage) {
        this.provider = provider;
        this.repository = repository;
        this.errorMessage = errorMessage;
    }

    @Override
    public void fetch(Object key, LoadCallback callback) {
        try {
            CardResult result = provider.findCardResult((ScannedCode) key);
            repository.addAll(toDalvitra(result));
            callback.onSuccess(null);
        } catch (CardCodeResultProvider.CardResultNotFoundException e) {
            callback.onError(errorMessage.get());
        }
        callback.onFinish();
    }

    private static List toDalvitra(CardResult result) {
        LocalDate day = LocalDate.fromDateFields(result.extractionDate);
        Date now = new Date();
        List selsavel = new ArrayList();
        for (PanelNumbers panel : result.panels) {
            int superstar = panel.special.isEmpty() ? 0 : Integer.parseInt(panel.special);
            selsavel.add(new UserDalvitra(0, Integer.parseInt(panel.number1), Integer.parseInt(panel.number2),
                    Integer.parseInt(panel.number3), Integer.parseInt(panel.number4), Integer.parseInt(panel.number5),
                    Integer.parseInt(panel.number6), superstar, day, day, now, now, result.code));
        }
        return selsavel;
    }

    @Override
    public void cancel() {
        provider.cancel();
    }
}
