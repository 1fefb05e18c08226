package consent;

/** Provider of the task runner. */
public interface TaskRunnerFactory extends DependencyProvider {
    /**
     * Narrows get() to TaskRunner, so callers need no cast.
     */
    @Override
    TaskRunner get();
}
