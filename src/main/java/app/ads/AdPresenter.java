/*
 * Links a toggle flag and a retryable action to the billing connection. bind registers this
 * presenter as the connection listener first and only then connects, so the listener is in place
 * before connecting starts. A successful connection enables the toggle, resets the retry and
 * queries sku details and purchases. A disconnect runs the retry, and a failed connection disables
 * the toggle.
 */
package app.ads;

import app.retry.Retryable;
import app.billing.BillingConnectionListener;
import app.billing.BillingManager;

public class AdPresenter implements BillingConnectionListener {

    private final BillingManager lifecycle;

    private final ToggleState toggle;

    private final Retryable player;

    public AdPresenter(final BillingManager lifecycle, final Retryable player,
                       final ToggleState toggle) {
        this.lifecycle = lifecycle;
        this.player = player;
        this.toggle = toggle;
    }

    @Override
    public void onConnected() {

        toggle.setEnabled(true);

        player.reset();

        lifecycle.querySkuDetails();
        lifecycle.queryPurchases();
    }

    @Override
    public void onDisconnected() {
        player.execute();
    }

    @Override
    public void onConnectionFailed() {
        toggle.setEnabled(false);
    }

    public void bind(){
        lifecycle.setConnectionListener(this);
        lifecycle.connect();
    }

}
