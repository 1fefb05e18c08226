/*
 * Single-method listener that is handed a Result each time it changes.
 */
package app.state;

public interface ResultCallback {
    void onChanged(Result result);
}
