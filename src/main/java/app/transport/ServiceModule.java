package app.transport;

import config.ConfigSource;

import scheduling.SchedulerConfig;

abstract class ServiceModule {

  /**
   * Builds scheduler configuration from the given config source.
   */
  static SchedulerConfig provideService(ConfigSource dataEvent) {
    return SchedulerConfig.create(dataEvent);
  }

}
