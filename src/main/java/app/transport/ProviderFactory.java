package app.transport;

import config.ConfigSource;

import provider.Provider;

import injection.Preconditions;
import injection.ScopedProvider;

import scheduling.SchedulerConfig;

/**
 * Supplies a SchedulerConfig from the ConfigSource given by the delegate.
 */
public final class ProviderFactory implements ScopedProvider {
  private final Provider delegate;

  public ProviderFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public SchedulerConfig get() {
    return provideFromModule((ConfigSource) delegate.get());
  }

  public static SchedulerConfig provideFromModule(ConfigSource dataEvent) {
    // Fails fast if the module ever yields null, since consumers expect a non-null config.
    return (SchedulerConfig) Preconditions.checkNotNullWithMessage(
        ServiceModule.provideService(dataEvent),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory create(Provider delegate) {
    return new ProviderFactory(delegate);
  }
}
