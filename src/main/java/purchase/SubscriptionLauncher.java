/*
 * Starts the purchase for a product code; RemoveAdsPresenter calls it from subscribe.
 */
package purchase;

public interface SubscriptionLauncher {
    void launchPurchase(String productCode);
}
