/*
 * Default connection listener that ignores every event until BillingManager gets a real one.
 */
package app.billing;

class NoOpBillingConnectionListener implements BillingConnectionListener {
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnectionFailed() {

    }
}
