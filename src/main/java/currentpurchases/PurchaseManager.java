package currentpurchases;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.ListState;
import app.billing2.PurchaseWithDetail;
import app.billing2.PurchasedItem;
import app.logging.AppLogger;

import it.ixmenex.libraries.android.billing.CurrentPurchaseCreator;

/**
 * The account's current purchases, each joined with its product details. A purchase whose
 * product is not in the catalogue is logged and left out.
 */
public class PurchaseManager implements ListState {

    private static final String TAG = "PurchaseManager";

    private final CurrentPurchaseCreator creator;
    private final AppLogger logger;
    /**
     * Starts empty and not ready: before the first setItems, isEmpty is true while isReady is
     * false, so check isReady before trusting isEmpty.
     */
    private List<PurchaseWithDetail> items = Collections.emptyList();
    private boolean ready;

    public PurchaseManager(CurrentPurchaseCreator creator, AppLogger logger) {
        this.creator = creator;
        this.logger = logger;
    }

    /** Takes PurchasedItems; afterwards the state counts as loaded. */
    @Override
    public void setItems(List purchasedItems) {
        List<PurchaseWithDetail> created = new ArrayList<>();
        // Every item must be a PurchasedItem, or the cast throws ClassCastException.
        for (Object item : purchasedItems) {
            try {
                created.add(creator.create((PurchasedItem) item));
            } catch (CurrentPurchaseCreator.PurchaseCreationException e) {
                // A failing item is dropped alone; the others are kept.
                logger.logError(TAG, "purchase without product details: " + item);
            }
        }
        // Replaces the whole list. The state counts as ready even when the input was empty or
        // every item failed.
        this.items = created;
        this.ready = true;
    }

    @Override
    public List getItems() {
        // Returns the held list itself, not a copy.
        return items;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Some purchase is active and acknowledged: the subscription is in force. */
    @Override
    public boolean isSelected() {
        // An empty list gives false. With two purchases, isSelected and isVisible can both be
        // true.
        for (PurchaseWithDetail purchase : items) {
            if (purchase.isActive() && purchase.isAcknowledged()) return true;
        }
        return false;
    }

    /** Some purchase is active but still waits for its acknowledgement. */
    @Override
    public boolean isVisible() {
        for (PurchaseWithDetail purchase : items) {
            if (purchase.isActive() && !purchase.isAcknowledged()) return true;
        }
        return false;
    }
}
