package app.transport;

import backend.BackendRegistry;

import eventstore.EventStore;

import provider.Provider2;

import injection.ScopedProvider;

import java.util.concurrent.Executor;

import scheduling.WorkScheduler;

import synchronization.SynchronizationGuard;

/**
 * Builds a new EventDispatcher on every get call from the five providers.
 */
public final class EventDispatcherFactory implements ScopedProvider {
  private final Provider2 executorProvider;

  private final Provider2 backendsProvider;

  private final Provider2 storeProvider;

  private final Provider2 persistenceProvider;

  private final Provider2 guardProvider;

  public EventDispatcherFactory(
      Provider2 executorProvider,
      Provider2 backendsProvider,
      Provider2 storeProvider,
      Provider2 persistenceProvider,
      Provider2 guardProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.storeProvider = storeProvider;
    this.persistenceProvider = persistenceProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public EventDispatcher get() {
    // The provider order matters: storeProvider supplies the WorkScheduler and persistenceProvider
    // the EventStore, so swapping them fails with a ClassCastException.
    return newInstance(
        (Executor) executorProvider.get(),
        (BackendRegistry) backendsProvider.get(),
        (WorkScheduler) storeProvider.get(),
        (EventStore) persistenceProvider.get(),
        (SynchronizationGuard) guardProvider.get());
  }

  public static EventDispatcherFactory create(
      Provider2 executorProvider,
      Provider2 backendsProvider,
      Provider2 storeProvider,
      Provider2 persistenceProvider,
      Provider2 guardProvider) {
    return new EventDispatcherFactory(
        executorProvider, backendsProvider, storeProvider, persistenceProvider, guardProvider);
  }

  /**
   * Creates a dispatcher directly from already resolved dependencies.
   */
  public static EventDispatcher newInstance(
      Executor executor,
      BackendRegistry backends,
      WorkScheduler store,
      EventStore persistence,
      SynchronizationGuard guard) {
    return new EventDispatcher(executor, backends, store, persistence, guard);
  }
}
