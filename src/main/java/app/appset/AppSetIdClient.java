/*
 * Contract for fetching app set ID info asynchronously as a Task.
 */
package app.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task getAppSetIdInfo();
}
