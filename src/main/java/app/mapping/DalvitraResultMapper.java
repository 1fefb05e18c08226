package app.mapping;

import it.brivizo.domain.models.Extraction;
import it.brivizo.domain.models.UserDalvitra;
import it.brivizo.domain.models.UserDalvitraWithResult;

public interface DalvitraResultMapper {

    /**
     * Computes the match and prize of one user dalvitra against one extraction.
     */
    UserDalvitraWithResult calculateResult(Extraction extraction, UserDalvitra userDalvitra);
}
