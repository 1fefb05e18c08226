package privacy;

/**
 * Supplies the address of the privacy policy page.
 */
public interface PrivacyPolicySource {
    /**
     * Read each time the policy is opened.
     */
    String getUrl();
}
