package consent;

/** Runs the SDK's background work. */
public interface TaskRunner {
}
