package app.transport;

import android.content.Context;

import config.ConfigSource;

import eventstore.EventStore;

import scheduling.DefaultWorkScheduler;
import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;

public abstract class StorageModule {
  /**
   * The ConfigSource argument is accepted but not used to build the scheduler.
   */
  static WorkScheduler provideStorage(
      Context context,
      EventStore eventDao,
      SchedulerConfig serviceClient,
      ConfigSource dataEvent) {
    return new DefaultWorkScheduler(context, eventDao, serviceClient);
  }
}
