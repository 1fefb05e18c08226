package app.resources;

/**
 * Destination of the log lines that SinkHolder hands out.
 */
interface LogSink {
}
