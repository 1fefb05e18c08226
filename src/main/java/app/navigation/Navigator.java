package app.navigation;

/**
 * Opens the store's purchase flow for one product id.
 */
public interface Navigator {
    /**
     * One call opens the flow for a single product.
     */
    void openStore(String productId);
}
