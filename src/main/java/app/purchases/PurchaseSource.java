/*
 * Supplies an untyped list of purchases through a single load call.
 */
package app.purchases;

import java.util.List;

public interface PurchaseSource {
    List load();
}
