package adspolicy;

/**
 * Supplies the id of the product that removes the ads.
 */
public interface AdsPolicyProvider {
    String getId();
}
