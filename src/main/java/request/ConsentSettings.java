package request;

/** App id and consent status a request is made with. */
public interface ConsentSettings {
    String getAppId();

    /**
     * The status is an int code, not an enum, so it is not range-checked here.
     */
    int getConsentStatus();
}
