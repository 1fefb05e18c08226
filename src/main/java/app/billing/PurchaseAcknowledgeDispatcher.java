/*
 * Fans acknowledgement outcomes out to any number of listeners. Once register() installs it as
 * BillingManager's acknowledge listener, each success or failure is forwarded, with the same SKU
 * list, to every added listener.
 */
package app.billing;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseAcknowledgeDispatcher implements PurchaseAcknowledgeListener {

    private final BillingManager billingManager;
    /**
     * Being a HashSet, adding a listener twice keeps one copy, and the order in which listeners
     * are called is unspecified.
     */
    private final Set listeners;

    public PurchaseAcknowledgeDispatcher(BillingManager billingManager) {
        this.listeners =  new HashSet<>();
        this.billingManager = billingManager;
    }

    @Override
    public void onAcknowledgeFailed(List skus) {
        // Adding or removing a listener from inside a callback changes the set mid-iteration,
        // which the HashSet iterator rejects with ConcurrentModificationException.
        for (Object obj : listeners) {
            PurchaseAcknowledgeListener listener = (PurchaseAcknowledgeListener) obj;
            listener.onAcknowledgeFailed(skus);
        }
    }

    public void addListener(PurchaseAcknowledgeListener listener){
        listeners.add(listener);
    }

    public void removeListener(PurchaseAcknowledgeListener listener){
        listeners.remove(listener);
    }

    public void register(){
        this.billingManager.setAcknowledgeListener(this);
    }

    @Override
    public void onAcknowledgeSucceeded(List skus) {
        for (Object obj : listeners) {
            PurchaseAcknowledgeListener listener = (PurchaseAcknowledgeListener) obj;
            listener.onAcknowledgeSucceeded(skus);
        }
    }
}
