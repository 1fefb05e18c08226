package app.ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 *
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int last;
    private boolean hasRemaining;
    private int next;

    /**
     * Creates IntProgressionIterator for given {@code first} value, {@code last} value
     * (inclusive) and non-zero {@code step}.
     * <p>
     * For {@code step > 0} {@code first} should be <= {@code last} to produce non-empty progression.
     * For {@code step < 0} {@code first} should be >= {@code last} to produce non-empty progression.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = false;
        if (step > 0 ? first <= last : first >= last) {
            nonEmpty = true;
        }
        this.hasRemaining = nonEmpty;
        // On an empty progression next is set to last with hasRemaining false, so the first
        // nextInt throws.
        this.next = this.hasRemaining ? first : this.last;
    }

    public boolean hasNext() { return this.hasRemaining; }

    public int nextInt() {
        int value = this.next;
        // Ends only on exact equality with last, so last must be reachable from first in whole
        // steps; first 1, last 7, step 3 gives 1, 4, 7.
        if (value != this.last) {
            this.next += this.step;
        } else if (this.hasRemaining) {
            // Last is returned once, then hasRemaining goes false and further calls throw.
            this.hasRemaining = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
