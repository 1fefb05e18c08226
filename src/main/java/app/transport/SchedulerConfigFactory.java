/*
 * Supplies a SchedulerConfig built by SchedulerConfigModule from the ConfigSource that the
 * delegate provider returns on each get.
 */
package app.transport;

import config.ConfigSource;

import provider.Provider;

import injection.Preconditions;
import injection.ScopedProvider;

import scheduling.SchedulerConfig;

public final class SchedulerConfigFactory implements ScopedProvider {
  private final Provider delegate;

  public SchedulerConfigFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public SchedulerConfig get() {
    return provideSchedulerConfig((ConfigSource) delegate.get());
  }

  public static SchedulerConfig provideSchedulerConfig(ConfigSource configSource) {
    // A null config from the module is rejected with a NullPointerException carrying this message
    // instead of being returned.
    return (SchedulerConfig) Preconditions.checkNotNullWithMessage(
        SchedulerConfigModule.provideSchedulerConfig(configSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerConfigFactory create(Provider delegate) {
    return new SchedulerConfigFactory(delegate);
  }
}
