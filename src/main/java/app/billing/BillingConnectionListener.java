/*
 * Callbacks BillingManager uses to report connection set-up, loss and failure.
 */
package app.billing;

public interface BillingConnectionListener {
    void onConnected();

    void onDisconnected();

    void onConnectionFailed();
}
