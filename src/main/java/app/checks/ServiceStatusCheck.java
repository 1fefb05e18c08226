/*
 * Makes a VisibilityCondition hold exactly when the wrapped ToggleState reports enabled, and reads
 * that state again on every isSatisfied call.
 */
package app.checks;

import app.ads.ToggleState;

import app.predicate.VisibilityCondition;

public class ServiceStatusCheck implements VisibilityCondition {

    private final ToggleState check;

    public ServiceStatusCheck(ToggleState check) {
        this.check = check;
    }

    @Override
    public boolean isSatisfied() {
        return check.isEnabled();
    }
}
