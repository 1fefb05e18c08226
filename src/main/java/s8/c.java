/*
 * Compares two chars, optionally ignoring case: identical chars match at once; with ignoreCase,
 * they also match when their upper-case forms, or those forms lowered again, are equal, so 'a' and
 * 'A' match only with ignoreCase.
 */
package s8;

abstract class c extends b_2 {
    public static final boolean equals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
}
