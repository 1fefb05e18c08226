/*
 * Thin instance wrapper over android.util.Log for error and warning messages.
 */
package app.logging;

import android.util.Log;

public class AppLogger {
  public void logError(String tag, String message) {
    Log.e(tag, message);
  }

  public void logWarning(String tag, String message) {
    Log.w(tag, message);
  }
}
