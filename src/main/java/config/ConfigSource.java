package config;

/**
 * Where the scheduler's configuration comes from.
 */
public interface ConfigSource {
}
