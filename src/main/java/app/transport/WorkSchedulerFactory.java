/*
 * Supplies a WorkScheduler by resolving four providers on each get and passing their values
 * through WorkSchedulerModule. The providers must yield, in order, a Context, an EventStore, a
 * SchedulerConfig and a ConfigSource, matching the casts in get. The static create mirrors the
 * constructor. provideWorkScheduler builds a scheduler from values that are already resolved.
 */
package app.transport;

import android.content.Context;

import config.ConfigSource;

import eventstore.EventStore;

import provider.Provider;

import injection.Preconditions;
import injection.ScopedProvider;

import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;

public final class WorkSchedulerFactory implements ScopedProvider {

    private final Provider contextProvider;

    private final Provider persistenceProvider;

    private final Provider serviceProvider;

    private final Provider dataProvider;

    public WorkSchedulerFactory(Provider contextProvider, Provider
            persistenceProvider, Provider serviceProvider, Provider
                                  dataProvider) {
        this.contextProvider = contextProvider;
        this.persistenceProvider = persistenceProvider;
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public WorkScheduler get() {
        // serviceProvider must supply the SchedulerConfig and dataProvider the ConfigSource.
        // Swapping them fails with a ClassCastException here.
        return provideWorkScheduler(
                (Context) contextProvider.get(), (EventStore) persistenceProvider.get(),
                (SchedulerConfig) serviceProvider.get(), (ConfigSource) dataProvider.get());
    }

    public static WorkSchedulerFactory create(Provider contextProvider,
                                        Provider persistenceProvider,
                                        Provider
                                                serviceProvider,
                                        Provider dataProvider) {
        return new WorkSchedulerFactory(
                contextProvider, persistenceProvider, serviceProvider, dataProvider);
    }

    /**
     * Creates the scheduler through WorkSchedulerModule and rejects a null result with a
     * NullPointerException carrying the message.
     */
    public static WorkScheduler provideWorkScheduler(Context context, EventStore persistence,
                                               SchedulerConfig config, ConfigSource configSource) {
        return (WorkScheduler) Preconditions.checkNotNullWithMessage(
                WorkSchedulerModule.provideWorkScheduler(context, persistence, config, configSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
