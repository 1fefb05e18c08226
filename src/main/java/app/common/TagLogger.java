/*
 * Wraps one log tag and an optional message prefix; each method checks whether the stored tag is
 * loggable at its level, and the error and warning methods then write the prefixed message under
 * the tag passed to that call.
 */
package app.common;

import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

public final class TagLogger {
    private final String tag;
    private final String prefix;

    public TagLogger(String tag, String messagePrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Checked up front because Log.isLoggable can throw for tags longer than 23 characters.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null so messages pass unchanged; prefix "[Sync] " turns
        // "start" into "[Sync] start".
        if (messagePrefix != null && messagePrefix.length() > 0) {
            this.prefix = messagePrefix;
        } else {
            this.prefix = null;
        }
    }

    private final String withPrefix(String message) {
        String current = this.prefix;
        if (current == null) {
            return message;
        }
        return current.concat(message);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    public void logDebug(String tag, String msg) {
        if (isLoggable(Log.DEBUG)) {
            // the message is built but not written
            withPrefix(msg);
        }
    }

    public void logError(String tag, String msg) {
        // Whether to log is decided by the constructor's tag, but the entry is written under the
        // tag argument, which may differ.
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg));
        }
    }

    public void logErrorWithThrowable(String tag, String msg, Throwable th) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg), th);
        }
    }

    public void logVerbose(String tag, String msg) {
        if (isLoggable(Log.VERBOSE)) {
            // the message is built but not written
            withPrefix(msg);
        }
    }

    public void logWarning(String tag, String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(msg));
        }
    }
}
