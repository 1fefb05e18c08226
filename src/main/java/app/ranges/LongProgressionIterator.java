package app.ranges;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

/**
 * Long counterpart of IntProgressionIterator with the same rules.
 */
public final class LongProgressionIterator extends LongIterator {
    private final long step;
    private final long last;
    private boolean hasRemaining;
    private long next;

    /**
     * Creates LongProgressionIterator for given {@code first} value, {@code last} value
     * (inclusive) and non-zero {@code step}.
     * <p>
     * For {@code step > 0} {@code first} should be <= {@code last} to produce non-empty progression.
     * For {@code step < 0} {@code first} should be >= {@code last} to produce non-empty progression.
     */
    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = false;
        if (step > 0 ? first <= last : first >= last) {
            nonEmpty = true;
        }
        this.hasRemaining = nonEmpty;
        // On an empty progression next is set to last with hasRemaining false, so the first
        // nextLong throws.
        this.next = this.hasRemaining ? first : this.last;
    }

    public boolean hasNext() { return this.hasRemaining; }

    public long nextLong() {
        long value = this.next;
        // Ends only on exact equality with last; last must be reachable from first in whole steps
        // or iteration never stops there.
        if (value != this.last) {
            this.next += this.step;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
