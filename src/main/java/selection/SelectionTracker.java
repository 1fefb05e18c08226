/*
 * Registers itself with a ListenerRegistry when constructed. When results load, it finds the
 * purchase whose product id matches the AdsPolicyProvider id, ignoring case, and notifies its
 * listeners according to that purchase's state. An active and acknowledged purchase triggers
 * onFinished, an active but unacknowledged one triggers onStopped, and a suspended one triggers
 * onStarted.
 */
package selection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.ads.ResultListener;

import app.billing2.PurchaseWithDetail;

import app.ads.ListenerRegistry;

import adspolicy.AdsPolicyProvider;

public class SelectionTracker implements ResultListener {

  private final AdsPolicyProvider provider;
  /**
   * Being a HashSet, adding the same listener twice has no effect and notification order is
   * unspecified, and adding or removing a listener from inside a callback makes the iterator throw
   * ConcurrentModificationException.
   */
  private final HashSet listeners = new HashSet();

  public SelectionTracker(AdsPolicyProvider provider, ListenerRegistry mediator) {
    this.provider = provider;
    // Registration happens before any addListener call, so results delivered in between reach no
    // listener.
    mediator.addListener(this);
  }

  private PurchaseWithDetail findItem(List purchases, String productId) {
      for (Iterator iterator = purchases.iterator(); iterator.hasNext(); ) {
          PurchaseWithDetail itemOrig = (PurchaseWithDetail)iterator.next();
          // productId must not be null or this throws; the first matching element wins, and null
          // comes back when nothing matches.
          if (productId.equalsIgnoreCase(itemOrig.getProductId())) {
              return itemOrig;
          }
      }
      return null;
  }

  public void addListener(SelectionListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public void onResultsLoaded(List results) {
      PurchaseWithDetail product = this.findItem(results, provider.getId());
      if (null != product) {
          // selection active
          if (product.isActive() && product.isAcknowledged())
              for (Iterator iterator = this.listeners.iterator(); iterator.hasNext();)
                  ((SelectionListener) iterator.next()).onFinished(product);

          if (product.isActive() && !product.isAcknowledged())
              for (Iterator iterator = this.listeners.iterator(); iterator.hasNext();)
                  ((SelectionListener) iterator.next()).onStopped(product);


          // selection suspended
          if(product.isSuspended())
          for (Iterator iterator = this.listeners.iterator(); iterator.hasNext();)
              ((SelectionListener) iterator.next()).onStarted(product);
      }
  }

  public void removeListener(SelectionListener listener) {
    this.listeners.remove(listener);
  }
}
