/*
 * Supplies a boxed Boolean flag, which FlagCheck reads on every evaluation.
 */
package app.checks;

public interface FlagSupplier {
    Boolean getFlag();
}
