/*
 * Exposes one LogSink for the whole process, which starts as a DefaultLogSink. The field is
 * volatile so other threads see writes to it.
 */
package app.resources;

public abstract class SinkHolder {

    private static final LogSink DEFAULT_SINK = new DefaultLogSink(null);
    private static volatile LogSink sink = DEFAULT_SINK;

    public static LogSink getSink() {
        return sink;
    }
}
