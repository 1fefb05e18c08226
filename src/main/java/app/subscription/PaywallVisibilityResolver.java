/*
 * Resolves a three-way Visibility from a composite predicate and a ListState, checking them in a
 * fixed order.
 */
package app.subscription;

import app.predicate.CompositePredicate;

import app.ads.ListState;

public class PaywallVisibilityResolver {
    private final CompositePredicate featureFlags;
    private final ListState subscriptionState;

    public PaywallVisibilityResolver(CompositePredicate featureFlags, ListState subscriptionState) {
        this.featureFlags = featureFlags;
        this.subscriptionState = subscriptionState;
    }

    /**
     * Unmet flags hide first, then a selected state hides, and only after that does isVisible
     * choose between the two visible values. For example, flags met, not selected and visible
     * gives VISIBLE_WITH_SUBSCRIPTION_TO_ACKNOWLEDGE, while selected and visible gives HIDDEN.
     */
    public Visibility visibility() {
        if (!featureFlags.isSatisfied()) {
            return Visibility.HIDDEN;
        }

        boolean selected = subscriptionState.isSelected();
        if (selected) {
            return Visibility.HIDDEN;
        }

        boolean visible = subscriptionState.isVisible();
        if (visible) {
            return Visibility.VISIBLE_WITH_SUBSCRIPTION_TO_ACKNOWLEDGE;
        }

        return Visibility.VISIBLE;
    }

    public enum Visibility {
        HIDDEN,
        VISIBLE_WITH_SUBSCRIPTION_TO_ACKNOWLEDGE,
        VISIBLE,
    }
}
