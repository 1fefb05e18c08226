/*
 * What a listener gets of a task: its cancel flag and one registration per outcome, with each
 * listener run on the executor given. Each add returns a handle, so calls can be chained.
 */
package tasks.internal;

import java.util.concurrent.Executor;

/**
 * A task as its listeners see it.
 */
interface TaskHandle {
    boolean isCanceled();

    TaskHandle addOnSuccessListener(Executor executor, OnSuccessListener listener);

    TaskHandle addOnFailureListener(Executor executor, OnFailureListener listener);

    TaskHandle addOnCanceledListener(Executor executor, OnCanceledListener listener);
}
