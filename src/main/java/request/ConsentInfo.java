package request;

/** Debug settings of a consent request. */
public interface ConsentInfo {
    boolean isDebugEnabled();

    /**
     * The geography is an int code with no range check here.
     */
    int getDebugGeography();
}
