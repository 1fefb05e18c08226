package app.transport;

import android.content.Context;

import config.ConfigSource;

import eventstore.EventStore;

import provider.Provider;

import injection.Preconditions;
import injection.ScopedProvider;

import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;

/**
 * Supplies a WorkScheduler built from context, store, config and config-source providers.
 */
public final class StorageFactory implements ScopedProvider {

    private final Provider contextProvider;

    private final Provider persistenceProvider;

    private final Provider serviceProvider;

    private final Provider dataProvider;

    public StorageFactory(Provider contextProvider, Provider
            persistenceProvider, Provider serviceProvider, Provider
                                  dataProvider) {
        this.contextProvider = contextProvider;
        this.persistenceProvider = persistenceProvider;
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public WorkScheduler get() {
        // Casts assume each provider yields the matching type in constructor order; a mismatch
        // fails with ClassCastException at get time.
        return provideStorage(
                (Context) contextProvider.get(), (EventStore) persistenceProvider.get(),
                (SchedulerConfig) serviceProvider.get(), (ConfigSource) dataProvider.get());
    }

    public static StorageFactory create(Provider contextProvider,
                                        Provider persistenceProvider,
                                        Provider
                                                serviceProvider,
                                        Provider dataProvider) {
        return new StorageFactory(
                contextProvider, persistenceProvider, serviceProvider, dataProvider);
    }

    /**
     * Creates the scheduler through StorageModule and rejects a null result with a
     * NullPointerException carrying the message.
     */
    public static WorkScheduler provideStorage(Context context, EventStore persistence,
                                               SchedulerConfig client, ConfigSource dataEvent) {
        return (WorkScheduler) Preconditions.checkNotNullWithMessage(
                StorageModule.provideStorage(context, persistence, client, dataEvent),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
