/*
 * Hands out shared app dependencies through getters: an AdLauncher, a manage activity class, a
 * SelectionTracker, a subscription key string, visibility and paywall resolvers, ads policy,
 * Storage and a purchase acknowledge dispatcher; tracker access comes from TrackerProvider.
 */
package app.di;

import adspolicy.AdsPolicyProvider;
import app.ads.AdLauncher;
import app.ads.Storage;
import app.billing.PurchaseAcknowledgeDispatcher;
import tracking.TrackerProvider;
import app.subscription.PaywallVisibilityResolver;
import selection.SelectionTracker;
import ui.state.VisibilityStateProvider;

public interface AppDependencies extends TrackerProvider {
  AdLauncher getStoreLauncher();

  Class getManageActivityClass();

  SelectionTracker getCache();

  String getSubscriptionKey();

  VisibilityStateProvider getStorage();

  PaywallVisibilityResolver getSession();

  AdsPolicyProvider getAdsPolicyProvider();

  Storage getSubscriptionMap();

  PurchaseAcknowledgeDispatcher getBillingClient();
}
