package app.di;

import app.ads.AdLauncher;
import app.provider.TrackerProvider;
import app.session.SessionProvider;
import selection.SelectionTracker;
import ui.state.VisibilityStateProvider;

/**
 * Dependencies the app hands to its screens.
 */
public interface AppDependencies extends TrackerProvider {
  AdLauncher getStoreLauncher();

  Class getManageActivityClass();

  SelectionTracker getCache();

  String getSubscriptionKey();

  VisibilityStateProvider getStorage();

  SessionProvider getSession();
}
