/*
 * Combines several visibility conditions with a logical AND. It checks them in list order, stops
 * at the first one that fails, and treats an empty list as satisfied.
 */
package app.predicate;

import java.util.List;

public class CompositePredicate implements VisibilityCondition {

    private final List<VisibilityCondition> predicates;

    public CompositePredicate(List<VisibilityCondition> predicates) {
        this.predicates = predicates;
    }


    @Override
    public boolean isSatisfied() {
        for (VisibilityCondition predicate : predicates) {
            if (!predicate.isSatisfied()) {
                return false;
            }
        }

        return true;
    }

}
