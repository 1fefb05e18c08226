/*
 * Lists the app's only subscription product as a single-element, unmodifiable list.
 */
package skuregistry;

import java.util.Collections;
import java.util.List;

/**
 * The app's subscription products.
 */
public class SkuRegistry {
    public static final String NO_ADS = "no_ads_v2";

    public List<String> skus() {
        return Collections.singletonList(NO_ADS);
    }
}
