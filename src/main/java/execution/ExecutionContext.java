package execution;

/**
 * Context that a unit of work runs in.
 */
public interface ExecutionContext {
}
