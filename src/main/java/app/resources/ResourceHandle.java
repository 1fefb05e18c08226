package app.resources;

/**
 * Handle of a resource that NoOpCloseable stands for.
 */
public interface ResourceHandle {
}
