package consent;

/** Context of the consent SDK; gives the config info sent with each request. */
public interface ConsentContext {
    /**
     * Kept by ConsentSdk and read through ConsentSdk.getConfig.
     */
    String getConfigInfo();
}
