/*
 * Extends a saved combination with the outcome of checking it against a draw. That outcome covers
 * which of the six main numbers matched, whether the superstar matched, the prize category, and
 * the won amount as text. Callers build it from a UserCombination and then fill the outcome
 * through the setters. Each number is read back paired with its match flag as a
 * NumberWithMatchingValue. Whether amount information exists is fixed at construction.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class UserCombinationWithResult extends UserCombination {

    /**
     * Index i holds the match flag for number_(i+1), the same order as getNumbers(); all six start
     * false, so an unchecked combination shows no matches.
     */
    private boolean[] combinationNumbersMatching = new boolean[]{false, false, false, false, false, false};
    private boolean superstarMatching = false;
    /**
     * Starts at NONE, and wonAmount starts empty, so their getters return null only if a caller
     * sets null.
     */
    private SuperenalottoResult result = SuperenalottoResult.NONE;
    private String wonAmount = "";
    /**
     * Final and set only by a constructor; the no-argument constructor sets it to false and leaves
     * all inherited numbers at 0.
     */
    private final boolean wonAmountInfoAvailable;


    /**
     * Copies the saved fields through the parent copy constructor, so the match flags, result and
     * amount start at their defaults and must be set afterwards.
     */
    public UserCombinationWithResult(UserCombination userCombination, boolean wonAmountInfoAvailable) {
        super(userCombination);
        this.wonAmountInfoAvailable = wonAmountInfoAvailable;
    }

    public UserCombinationWithResult() {
        this.wonAmountInfoAvailable = false;
    }

    /**
     * position must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
     */
    private void setNumberMatchingAtPosition(boolean matching, int position) {
        combinationNumbersMatching[position] = matching;
    }

    public void setNumber_1_Matching(boolean number_1_Matching) {
        setNumberMatchingAtPosition(number_1_Matching, 0);
    }

    public void setNumber_2_Matching(boolean number_2_Matching) {
        setNumberMatchingAtPosition(number_2_Matching, 1);
    }

    public void setNumber_3_Matching(boolean number_3_Matching) {
        setNumberMatchingAtPosition(number_3_Matching, 2);
    }

    public void setNumber_4_Matching(boolean number_4_Matching) {
        setNumberMatchingAtPosition(number_4_Matching, 3);
    }

    public void setNumber_5_Matching(boolean number_5_Matching) {
        setNumberMatchingAtPosition(number_5_Matching, 4);
    }

    public void setNumber_6_Matching(boolean number_6_Matching) {
        setNumberMatchingAtPosition(number_6_Matching, 5);
    }

    public void setResult(SuperenalottoResult result) {
        this.result = result;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to it show here. With fewer
     * than six entries, getNumberWithMatchingAt throws for indexes past its end.
     */
    public void setCombinationNumbersMatching(boolean[] combinationNumbersMatching) {
        this.combinationNumbersMatching = combinationNumbersMatching;
    }

    public void setSuperstarMatching(boolean superstarMatching) {
        this.superstarMatching = superstarMatching;
    }

    public void setWonAmount(String wonAmount) {
        this.wonAmount = wonAmount;
    }

    public SuperenalottoResult getResult() {
        return result;
    }

    /**
     * Valid for index 0 to 5 only: getNumbers() has seven entries but the matching array has six,
     * so index 6 throws; use getSuperstarWithMatching for the superstar.
     */
    public NumberWithMatchingValue getNumberWithMatchingAt(int index) {
        return new NumberWithMatchingValue(getNumbers()[index], combinationNumbersMatching[index]);
    }

    public NumberWithMatchingValue getSuperstarWithMatching() {
        return new NumberWithMatchingValue(superstar, superstarMatching);
    }

    public String getWonAmount() {
        return wonAmount;
    }

    public boolean isWonAmountInfoAvailable() {
        return wonAmountInfoAvailable;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass() check means an instance never equals a plain UserCombination with the
        // same fields. wonAmountInfoAvailable is compared neither here nor in hashCode.
        if (!super.equals(o)) return false;

        UserCombinationWithResult that = (UserCombinationWithResult) o;

        if (superstarMatching != that.superstarMatching) return false;
        if (!wonAmount.equals(that.wonAmount)) return false;
        if (!Arrays.equals(combinationNumbersMatching, that.combinationNumbersMatching)) return false;
        return result == that.result;
    }

    @Override
    public int hashCode() {
        int result1 = super.hashCode();
        // Extends the parent hash with the usual 31-multiplier chain over the four extra fields
        // that equals checks.
        result1 = 31 * result1 + Arrays.hashCode(combinationNumbersMatching);
        result1 = 31 * result1 + (result != null ? result.hashCode() : 0);
        result1 = 31 * result1 + (wonAmount != null ? wonAmount.hashCode() : 0);
        result1 = 31 * result1 + (superstarMatching ? 1 : 0);
        return result1;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserCombinationWithResult{" +
                super.toString() +
                ", combinationNumbersMatching=" + Arrays.toString(combinationNumbersMatching) +
                ", superstarMatching=" + superstarMatching +
                ", wonAmount=" + wonAmount +
                ", result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so every instance keeps a reference to the UserCombinationWithResult
     * that created it.
     */
    public class NumberWithMatchingValue {
        public final int number;
        public final boolean isMatching;

        /**
         * Package-private, so code outside this package gets instances only through
         * getNumberWithMatchingAt and getSuperstarWithMatching.
         */
        NumberWithMatchingValue(int number, boolean isMatching) {
            this.number = number;
            this.isMatching = isMatching;
        }

    }

}
