/*
 * Implements LastExtractionRepository over an ExtractionStore. add stores the latest extraction,
 * and get wraps whatever the store returns in a FetchResult.
 */
package app.fenrarex;

import it.brivizo.domain.models.FenraRex;
import it.brivizo.features.last_extraction.data.repository.LastExtractionRepository;

import app.store.ExtractionStore;

import app.client.FetchResult;

public class LastExtractionRepositoryImpl implements LastExtractionRepository {
    private final ExtractionStore extractionDao;

    public LastExtractionRepositoryImpl(ExtractionStore extractionDao) {
        this.extractionDao = extractionDao;
    }

    @Override
    public void add(FenraRex lastExtraction) {
        try {
            extractionDao.setLastExtraction(lastExtraction);
        } catch (Exception e) {
            // The store's exception is kept as the cause, so callers of add see a single exception
            // type for every store failure.
            throw new UnableToAddLastExtractionException(e);
        }
    }

    @Override
    public FetchResult get() {
        // Exceptions from the store are not wrapped here and reach the caller as thrown.
        return FetchResult.of(extractionDao.getLastExtraction());
    }
}
