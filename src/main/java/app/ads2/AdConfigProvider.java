/*
 * Exposes ad tracking settings, list state, a listener registry and shown and ready flags;
 * OptionalSupplier may yield no provider.
 */
package app.ads2;

import java.util.Optional;

import app.ads.ListenerRegistry;
import app.ads.ListState;
import rewards.AdTracking;

public interface AdConfigProvider {
  AdTracking getSettings2();

  ListState getState();

  ListenerRegistry getAdRequest();

  boolean isShown();

  boolean isReady();

  interface OptionalSupplier {
    Optional<AdConfigProvider> get();
  }
}
