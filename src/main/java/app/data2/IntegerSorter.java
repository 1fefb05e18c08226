/*
 * Sorts a list of Integers in place into ascending order; a null element throws when it is
 * unboxed.
 */
package app.data2;

import java.util.Comparator;
import java.util.List;

public abstract class IntegerSorter {
    public static void sortIntegers(List<Integer> integers) {
        integers.sort(Comparator.comparingInt((Integer i) -> i));
    }
}
