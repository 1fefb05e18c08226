package tasks.internal;

/**
 * Work that runs on a finished task and gives the next result.
 */
interface Continuation {
    /**
     * Throwing is how the work reports a failure.
     */
    Object then(TaskHandle task) throws Exception;
}
