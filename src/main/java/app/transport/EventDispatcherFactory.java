/*
 * Provides EventDispatcher instances from five untyped providers, one for each constructor
 * argument. Each get call asks every provider again and builds a new dispatcher, so any sharing
 * depends on what the providers return. create is a static shorthand for the constructor.
 * newInstance builds a dispatcher directly from dependencies that are already resolved, without
 * using the providers.
 */
package app.transport;

import backend.BackendRegistry;

import eventstore.EventStore;

import provider.Provider;

import injection.ScopedProvider;

import java.util.concurrent.Executor;

import scheduling.WorkScheduler;

import synchronization.SynchronizationGuard;

public final class EventDispatcherFactory implements ScopedProvider {
  /**
   * Each provider must yield the type that get casts it to. Its value is read only when get runs,
   * not when the factory is built.
   */
  private final Provider executorProvider;

  private final Provider backendsProvider;

  private final Provider schedulerProvider;

  private final Provider persistenceProvider;

  private final Provider guardProvider;

  public EventDispatcherFactory(
      Provider executorProvider,
      Provider backendsProvider,
      Provider schedulerProvider,
      Provider persistenceProvider,
      Provider guardProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.schedulerProvider = schedulerProvider;
    this.persistenceProvider = persistenceProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public EventDispatcher get() {
    // The provider order matters: schedulerProvider supplies the WorkScheduler and persistenceProvider
    // the EventStore, so swapping them fails with a ClassCastException.
    return newInstance(
        (Executor) executorProvider.get(),
        (BackendRegistry) backendsProvider.get(),
        (WorkScheduler) schedulerProvider.get(),
        (EventStore) persistenceProvider.get(),
        (SynchronizationGuard) guardProvider.get());
  }

  /**
   * Wraps the five providers without resolving any of them.
   */
  public static EventDispatcherFactory create(
      Provider executorProvider,
      Provider backendsProvider,
      Provider schedulerProvider,
      Provider persistenceProvider,
      Provider guardProvider) {
    return new EventDispatcherFactory(
        executorProvider, backendsProvider, schedulerProvider, persistenceProvider, guardProvider);
  }

  /**
   * get calls this after casting the provider values; callers that already hold the dependencies
   * can call it directly.
   */
  public static EventDispatcher newInstance(
      Executor executor,
      BackendRegistry backends,
      WorkScheduler scheduler,
      EventStore persistence,
      SynchronizationGuard guard) {
    return new EventDispatcher(executor, backends, scheduler, persistence, guard);
  }
}
