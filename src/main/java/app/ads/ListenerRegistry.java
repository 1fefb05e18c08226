/*
 * Lets callers add and remove listeners that receive loaded results.
 */
package app.ads;

public interface ListenerRegistry {
    void addListener(ResultListener listener);
    void removeListener(ResultListener listener);
}
