package tasks.internal;

/**
 * Hears every way a task can end.
 */
interface CompletionListener extends OnSuccessListener, OnFailureListener, OnCanceledListener {
}
