package app.apicall;

/**
 * A call to a connected service that completes the given task source.
 */
public interface ApiCall {
    void execute(Object client, Object taskSource);
}
