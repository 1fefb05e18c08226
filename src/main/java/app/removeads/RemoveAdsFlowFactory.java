package app.removeads;

import it.ixmenex.libraries.android.remove_ads.subscription.first_time.mvp.view.RemoveAdsInterstitialActivity;

import java.util.ArrayList;
import java.util.List;

import app.adsconfig.AdsConfig;
import app.checks.FlagCheck;
import app.checks.PurchaseIdCheck;
import app.checks.ServiceStatusCheck;
import app.flow.InterstitialFlow;
import app.navigation.Navigator;
import app.purchase.PurchaseModule;

public class RemoveAdsFlowFactory {
    private final FlagCheck preferences;
    private final PurchaseIdCheck analytics;
    private final PurchaseModule purchaseModule;
    private final ServiceStatusCheck billing;
    private final Navigator navigator;
    private final AdsConfig adsConfig;

    public RemoveAdsFlowFactory(final PurchaseModule purchaseModule,
                                final FlagCheck preferences,
                                final AdsConfig adsConfig,
                                final ServiceStatusCheck billing,
                                final PurchaseIdCheck analytics,
                                final Navigator navigator) {

        this.purchaseModule = purchaseModule;
        this.preferences = preferences;
        this.adsConfig = adsConfig;
        this.billing = billing;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    /**
     * Middlewares are added in a fixed order; the interstitial flow receives them exactly as
     * listed, so reordering these calls changes the list it gets.
     */
    public InterstitialFlow buildFlow() {

        final List middlewares = new ArrayList<>();

        middlewares.add(purchaseModule);
        middlewares.add(billing);
        middlewares.add(adsConfig);
        middlewares.add(analytics);
        middlewares.add(preferences);
        middlewares.add(navigator);

        // A new list and flow are built on every call; nothing is shared between flows.
        return new InterstitialFlow(middlewares, RemoveAdsInterstitialActivity.class);
    }
}
