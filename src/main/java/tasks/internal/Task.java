/*
 * Abstract task that reports whether it completed and takes completion callbacks.
 */
package tasks.internal;

abstract class Task {
    public abstract boolean isComplete();

    public abstract Task addOnCompleteListener(OnCompleteCallback listener);
}
