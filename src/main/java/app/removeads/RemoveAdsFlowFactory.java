/*
 * Builds an InterstitialFlow that targets RemoveAdsInterstitialActivity, using six checks supplied
 * at construction. Each buildFlow call creates a new list holding the checks in a fixed order,
 * passes that list and the activity class to the flow, and returns the flow. The factory keeps no
 * other state, so repeated calls produce flows with the same checks in the same order.
 */
package app.removeads;

import it.ixmenex.libraries.android.remove_ads.subscription.first_time.mvp.view.RemoveAdsInterstitialActivity;

import java.util.ArrayList;
import java.util.List;

import app.checks.FlagCheck;
import app.checks.PurchaseIdCheck;
import app.checks.ServiceStatusCheck;
import app.flow.InterstitialFlow;
import app.navigation.Navigator;
import app.predicate.VisibilityCondition;

public class RemoveAdsFlowFactory {
    private final FlagCheck preferences;
    private final PurchaseIdCheck analytics;
    private final VisibilityCondition purchaseModule;
    private final ServiceStatusCheck billing;
    private final VisibilityCondition navigator;
    private final VisibilityCondition adsConfig;

    public RemoveAdsFlowFactory(final VisibilityCondition purchaseModule,
                                final FlagCheck preferences,
                                final VisibilityCondition adsConfig,
                                final ServiceStatusCheck billing,
                                final PurchaseIdCheck analytics,
                                final VisibilityCondition navigator) {

        this.purchaseModule = purchaseModule;
        this.preferences = preferences;
        this.adsConfig = adsConfig;
        this.billing = billing;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    public InterstitialFlow buildFlow() {

        // A raw List lets the different check types sit side by side in one collection.
        final List middlewares = new ArrayList<>();

        // The order of these adds, not the constructor parameter order, sets the sequence handed
        // to the flow: purchaseModule, billing, adsConfig, analytics, preferences, navigator. Keep
        // it in mind when adding or moving a check.
        middlewares.add(purchaseModule);
        middlewares.add(billing);
        middlewares.add(adsConfig);
        middlewares.add(analytics);
        middlewares.add(preferences);
        middlewares.add(navigator);

        return new InterstitialFlow(middlewares, RemoveAdsInterstitialActivity.class);
    }
}
