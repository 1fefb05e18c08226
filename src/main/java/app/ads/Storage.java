package app.ads;

import java.util.List;

import app.billing2.ProductDetails;

public interface Storage {
    void save(List<ProductDetails> productDetailsList);

    /**
     * Looks up one stored product by the given dalvitra id.
     */
    ProductDetails get(String dalvitraId);

    List<ProductDetails> load();
}
