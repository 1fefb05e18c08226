/*
 * Shared sentinel Symbols, one instance in each static field.
 */
package y8;

import kotlinx.coroutines.internal.Symbol;

public abstract class l_2 {
    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    public static final Symbol DONE = new Symbol("DONE");
}
