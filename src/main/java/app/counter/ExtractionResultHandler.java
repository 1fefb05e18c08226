/*
 * Loads the user combinations active on an extraction's date and reports them to a load callback
 * and a counter. fetch casts its key to Extraction and hands it to fetchResults, which reads the
 * repository value directly, dispatches it and then calls callback.onFinish. An empty list reports
 * count 0 and calls onEmpty. Otherwise the count is the list size, and onResults receives the
 * mapper's results for that extraction.
 */
package app.counter;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;

import java.util.List;

import app.loading.LoadCallback;
import app.loader.LoaderSource;
import app.mapping.CombinationResultListMapper;

/**
 * Loads the user combinations for an extraction date and reports a count plus evaluated results.
 */
public class ExtractionResultHandler implements LoaderSource {
    private final CombinationRepository repository;

    private final PlayingCounter counter;

    private final CombinationResultListMapper mapper;

    public ExtractionResultHandler(final CombinationRepository repository,
                                   final PlayingCounter counter,
                                   final CombinationResultListMapper mapper) {
        this.repository = repository;
        this.counter = counter;
        this.mapper = mapper;
    }


    private List calculateResults(Extraction extraction, List userCombinations) {
        return mapper.calculateResults(extraction, userCombinations);
    }

    private void dispatchResults(Extraction extraction, LoadCallback callback,
                                 List userCombinations) {
        if (userCombinations.isEmpty()) {
            counter.onCountChanged(0);

            callback.onEmpty();
        } else {
            // The reported count is the number of user combinations, not the number of results
            // returned by the mapper.
            counter.onCountChanged(userCombinations.size());
            callback.onResults(calculateResults(extraction, userCombinations));
        }
    }

    @Override
    public void onFinish(){}

    @Override
    public void fetch(Object key, LoadCallback callback) {
        // Any key that is not an Extraction throws a ClassCastException here.
        fetchResults((Extraction) key, callback);
    }

    public void fetchResults(Extraction currentExtraction, LoadCallback callback) {
        List userCombinations = repository
                .getActiveIn(currentExtraction.getLocalDate()).getValue();

        dispatchResults(currentExtraction, callback, userCombinations);

        // onFinish comes after onEmpty or onResults, so the receiver sees the outcome before the
        // finish signal.
        callback.onFinish();
    }
}
