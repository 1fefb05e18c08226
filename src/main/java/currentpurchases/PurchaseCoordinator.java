package currentpurchases;

import java.util.List;

/**
 * Stores each new list of purchased items in the manager, then tells the attached flow.
 */
public class PurchaseCoordinator {

    private final PurchaseManager manager;
    private PurchaseFlow flow;

    public PurchaseCoordinator(PurchaseManager manager) {
        this.manager = manager;
    }

    public void attach(PurchaseFlow flow) {
        this.flow = flow;
    }

    public void onPurchasedItems(List purchasedItems) {
        // The manager is updated before the flow hears of it, and the flow gets the manager's
        // joined items, not the raw list.
        manager.setItems(purchasedItems);
        // With no flow attached, items are stored without notice.
        if (flow != null) {
            flow.notifyListeners(manager.getItems());
        }
    }
}
