/*
 * Receives a purchase's SKUs after each acknowledge attempt, split by outcome.
 */
package app.billing;

import java.util.List;

public interface PurchaseAcknowledgeListener {
    void onAcknowledgeFailed(List skus);

    void onAcknowledgeSucceeded(List skus);
}
