package app.common;

/**
 * Options of the telemetry client; DEFAULT sets none.
 */
public final class TelemetryOptions {
    /**
     * The private constructor allows no instance other than this one.
     */
    public static final TelemetryOptions DEFAULT = new TelemetryOptions();

    private TelemetryOptions() {}
}
