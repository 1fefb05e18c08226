package currentpurchases;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.ListenerRegistry;
import app.ads.ResultListener;

/**
 * Hands the current purchases to every registered listener; a listener may unregister while it is
 * being notified.
 */
public class PurchaseFlow implements ListenerRegistry {

    /**
     * Iteration runs over a snapshot, so removing a listener during notify does not throw; a
     * listener removed mid-round still hears that round.
     */
    private final List<ResultListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(ResultListener listener) {
        // The contains check keeps each listener registered once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(ResultListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(List purchases) {
        for (ResultListener listener : listeners) {
            listener.onResultsLoaded(purchases);
        }
    }
}
