package it.brivizo.domain.models;

import java.util.Objects;

/**
 * Immutable winning numbers for one draw: the six-number Combination plus the jolly and superstar
 * numbers. Two instances are equal only when all three parts match. hashCode returns a constant 0,
 * which stays consistent with equals but puts every instance in the same hash bucket.
 */
public class ExtractionNumbers {

    public final Combination extractionCombination;
    public final int jolly;
    public final int superstar;

    public ExtractionNumbers(Combination extractionCombination, int jolly, int superstar) {
        this.extractionCombination = extractionCombination;
        this.jolly = jolly;
        this.superstar = superstar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExtractionNumbers that = (ExtractionNumbers) o;
        return jolly == that.jolly
                && superstar == that.superstar
                && Objects.equals(extractionCombination, that.extractionCombination);
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
