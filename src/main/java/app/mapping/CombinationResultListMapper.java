package app.mapping;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.UserCombination;

import java.util.ArrayList;
import java.util.List;

public class CombinationResultListMapper {

    private final CombinationResultMapper mapper;

    public CombinationResultListMapper(CombinationResultMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Output keeps input order and length, one result per combination; an empty list gives an empty
     * list.
     */
    public List calculateResults(Extraction extraction, List combinations){
        List results = new ArrayList();

        for(Object item : combinations){
            // Each item is cast to UserCombination, so any other element throws
            // ClassCastException; a null list throws NullPointerException.
            results.add(this.mapper.calculateResult(extraction, (UserCombination) item));
        }

        return results;
    }
}
