/*
 * Holds the result of comparing a user combination with one draw: a per-number match array plus
 * superstar and jolly flags. Equality and hashing cover all three.
 */
package app.lottery.match;

import java.util.Arrays;

public class CombinationMatch {
    /**
     * The caller's array is kept as given, not copied, and getMatches returns that same array, so
     * treat it as shared.
     */
    private final boolean[] matches;
    private final boolean superstarMatch;
    private final boolean jollyMatch;

    public CombinationMatch(boolean[] matchingNumbers, boolean superstarMatching, boolean jollyMatching) {
        this.matches = matchingNumbers;
        this.superstarMatch = superstarMatching;
        this.jollyMatch = jollyMatching;
    }

    public boolean[] getMatches() { return matches; }

    public boolean isJollyMatch() {
        return this.jollyMatch;
    }

    public boolean isSuperstarMatch() {
        return this.superstarMatch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        CombinationMatch other = (CombinationMatch) obj;
        if (superstarMatch != other.superstarMatch) return false;

        if (jollyMatch != other.jollyMatch) return false;

        // Arrays.equals compares contents element by element, so two matches built from separate
        // arrays holding the same flags are equal.
        return Arrays.equals(matches, other.matches);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, so equal objects hash alike. Each
        // flag adds 1 or 0 after the running value is multiplied by 31.
        int result = Arrays.hashCode(matches);
        result = 31 * result + (superstarMatch ? 1 : 0);
        result = 31 * result + (jollyMatch ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CombinationMatch{"+
                "matchingNumbers=" + Arrays.toString(matches) +
                ", superstarMatching=" + superstarMatch +
                ", jollyMatching=" + jollyMatch +
                '}';
    }
}
