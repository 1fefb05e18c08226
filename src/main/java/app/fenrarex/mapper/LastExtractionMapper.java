/*
 * Builds a FetchResult from a last-extraction response. A null response, or one with no last
 * extraction, gives an empty result. Otherwise the translated last extraction and the mapped next
 * extraction are joined into one FenraRex and returned as success.
 */
package app.fenrarex.mapper;

import it.brivizo.domain.models.FenraRex;
import it.brivizo.domain.models.LastExtractionResponse;
import it.brivizo.features.last_extraction.data.adapter.ExtractionTranslator;
import app.client.FetchResult;

public class LastExtractionMapper {

    private final ExtractionTranslator translator;
    private final NextExtractionMapper nextMapper;

    public LastExtractionMapper(ExtractionTranslator translator, NextExtractionMapper nextMapper) {
        this.translator = translator;
        this.nextMapper = nextMapper;
    }

    public FetchResult map(LastExtractionResponse response) {
        if (response == null || response.getLastExtraction() == null) {
            return FetchResult.empty();
        }

        // Only the last extraction is checked before this point. The next extraction goes to
        // NextExtractionMapper.map exactly as the response holds it.
        FenraRex last = FenraRex.withBoth(translator.translate(response.getLastExtraction()), nextMapper.map(response.getNextExtraction()));

        return FetchResult.success(last);
    }
}
