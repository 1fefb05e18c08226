/*
 * Three callbacks, each handed the PurchaseWithDetail that SelectionTracker matched.
 */
package selection;

import app.billing2.PurchaseWithDetail;

public interface SelectionListener {
    void onFinished(PurchaseWithDetail selection);

    void onStopped(PurchaseWithDetail selection);

    void onStarted(PurchaseWithDetail selection);
}
