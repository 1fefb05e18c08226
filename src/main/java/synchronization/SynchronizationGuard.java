package synchronization;

/**
 * Runs work that must not interleave with other work on the same store.
 */
public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    /**
     * Whatever execute returns is passed back by runCriticalSection.
     */
    interface CriticalSection<T> {
        T execute();
    }
}
