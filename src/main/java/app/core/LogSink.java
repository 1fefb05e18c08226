/*
 * Receives one log message together with its tag.
 */
package app.core;

public interface LogSink {
    void log(String tag, String message);
}
