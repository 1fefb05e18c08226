/*
 * Hands the request straight to the billing manager, starting its purchase flow for the given sku
 * from the given activity, with no logic of its own.
 */
package app.ads;

import android.app.Activity;

import app.billing.BillingManager;

public class AdLauncher {

    private final BillingManager adService;

    public AdLauncher(final BillingManager adService) {
        this.adService = adService;
    }

    public void show(final Activity activity, final String sku) {
        adService.launchPurchaseFlow(activity, sku);
    }
}
