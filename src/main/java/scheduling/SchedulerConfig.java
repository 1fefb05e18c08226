/*
 * Instances come only from the static create factory, which stores the given source unchanged.
 */
package scheduling;

import config.ConfigSource;

/**
 * The scheduler's configuration, read from its source.
 */
public final class SchedulerConfig {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final ConfigSource source;

    private SchedulerConfig(ConfigSource source) {
        this.source = source;
    }

    public static SchedulerConfig create(ConfigSource source) {
        return new SchedulerConfig(source);
    }
}
