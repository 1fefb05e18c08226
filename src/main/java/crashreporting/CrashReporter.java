/*
 * ExceptionRecorder that forwards each recorded exception to the shared Firebase Crashlytics
 * instance.
 */
package crashreporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter implements ExceptionRecorder {

  @Override
  public void record(Exception e) {
    FirebaseCrashlytics.getInstance().recordException(e);
  }
}
