/*
 * Maps a composite condition to a visibility state, checked on each call: VISIBLE when the
 * condition is satisfied, HIDDEN otherwise.
 */
package ui.state;

import app.predicate.CompositePredicate;

public class VisibilityStateProvider {

    public enum VisibilityState {
        VISIBLE,
        HIDDEN
    }

    private final CompositePredicate condition;

    public VisibilityStateProvider(CompositePredicate condition) {
        this.condition = condition;
    }

    public VisibilityState currentState() {
        if (condition.isSatisfied()) {
            return VisibilityState.VISIBLE;
        } else {
            return VisibilityState.HIDDEN;
        }
    }
}
