/*
 * Extends the base navigator with opening a play link for a product id.
 */
package app.reward;

import app.navigation.Navigator;

public interface RewardNavigator extends Navigator {
    void openPlayUrl(String productId);
}
