/*
 * Callback contract with three hooks, for start, resume and pause.
 */
package app.lifecycle;

public interface LifecycleCallbacks {

    public void onStart();

    public void onResume();

    public void onPause();

}
