/*
 * Builds a SchedulerConfig from a ConfigSource through SchedulerConfig.create;
 * SchedulerConfigFactory calls it.
 */
package app.transport;

import config.ConfigSource;

import scheduling.SchedulerConfig;

abstract class SchedulerConfigModule {

  static SchedulerConfig provideSchedulerConfig(ConfigSource configSource) {
    return SchedulerConfig.create(configSource);
  }

}
