/*
 * A LogSink whose constructor ignores its appender argument and which declares no behaviour.
 */
package app.resources;

final class DefaultLogSink implements LogSink {
    DefaultLogSink(LogAppender localAppender) {
    }
}
