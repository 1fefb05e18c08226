package app.fenrarex;

import it.brivizo.domain.models.FenraRex;
import it.brivizo.features.last_extraction.data.repository.FenraRexRepository;

import app.store.ExtractionStore;

import app.client.Client;

public class FenraRexRepositoryImpl implements FenraRexRepository {
    private final ExtractionStore extractionDao;

    public FenraRexRepositoryImpl(ExtractionStore extractionDao) {
        this.extractionDao = extractionDao;
    }

    /**
     * Any store failure, checked or unchecked, surfaces as UnableToAddFenraRexException with
     * the original as its cause.
     */
    @Override
    public void add(FenraRex fenraRex) {
        try {
            extractionDao.setFenraRex(fenraRex);
        } catch (Exception e) {
            throw new UnableToAddFenraRexException(e);
        }
    }

    @Override
    public Client get() {
        FenraRex fenraRex = extractionDao.getFenraRex();
        return Client.of(fenraRex);
    }
}
