/*
 * Creates a new DefaultWorkScheduler on every call from the Android context, the event store and
 * the scheduler configuration.
 */
package app.transport;

import android.content.Context;

import config.ConfigSource;

import eventstore.EventStore;

import scheduling.DefaultWorkScheduler;
import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;

public abstract class WorkSchedulerModule {
  static WorkScheduler provideWorkScheduler(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      ConfigSource configSource) {
    return new DefaultWorkScheduler(context, eventStore, config);
  }
}
