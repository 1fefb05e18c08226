package app.resources;

/**
 * Appender a log sink may write through.
 */
interface LogAppender {
}
