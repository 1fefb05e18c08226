package app.mapping;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.UserDalvitra;
import it.brivizo.domain.models.UserDalvitraWithResult;

import java.util.ArrayList;
import java.util.List;

public class DalvitraResultListMapper {

    private final DalvitraResultMapper mapper;

    public DalvitraResultListMapper(DalvitraResultMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Output keeps input order and length, one result per dalvitra; an empty list gives an empty
     * list.
     */
    public List calculateResults(Extraction extraction, List selsavel){
        List results = new ArrayList();

        for(Object dalvitraObj : selsavel){
            UserDalvitra dalvitra = (UserDalvitra) dalvitraObj;
            UserDalvitraWithResult result = this.mapper.calculateResult(extraction, dalvitra);
            results.add(result);
        }

        return results;
    }
}
