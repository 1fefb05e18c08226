/*
 * Applies a condition to a view on demand: each update call shows the view when the condition
 * holds and hides it otherwise.
 */
package ui.visibility;

import app.predicate.VisibilityCondition;

public class VisibilityController {

    private final ViewToggle view;
    private final VisibilityCondition condition;

    public VisibilityController(ViewToggle view, VisibilityCondition condition) {
        this.view = view;
        this.condition = condition;
    }

    public void update() {
        if (condition.isSatisfied()) {
            view.show();
        } else {
            view.hide();
        }
    }
}
