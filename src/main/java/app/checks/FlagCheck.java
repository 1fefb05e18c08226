/*
 * Makes a VisibilityCondition hold exactly when the wrapped FlagSupplier returns true at the
 * moment it is checked.
 */
package app.checks;

import app.predicate.VisibilityCondition;

public class FlagCheck implements VisibilityCondition {

    private final FlagSupplier flag;

    public FlagCheck(FlagSupplier flag) {
        this.flag = flag;
    }

    @Override
    public boolean isSatisfied() {
        return flag.getFlag();
    }
}
