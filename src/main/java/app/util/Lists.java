package app.util;

import java.util.List;
import java.util.Objects;

public final class Lists {
    private Lists() {
    }

    /** Same size and equal elements in the same order; two nulls are equal. */
    public static boolean areEqual(List first, List second) {
        // Delegates to List.equals, so the elements' equals decides each comparison.
        return Objects.equals(first, second);
    }
}
