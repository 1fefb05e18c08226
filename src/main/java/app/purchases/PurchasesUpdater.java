/*
 * Saves each adapted purchase list from PurchaseSyncController into Storage. register must be
 * called to install this object as the controller's listener and start receiving updates.
 */
package app.purchases;

import app.ads.Storage;

import java.util.List;

public class PurchasesUpdater implements PurchaseListener {

    private final Storage repository;
    private final PurchaseSyncController registrar;

    public PurchasesUpdater(Storage repository, PurchaseSyncController registrar) {
        this.repository = repository;
        this.registrar = registrar;
    }

    @Override
    public void onPurchasesUpdated(List purchases) {
        repository.save(purchases);
    }

    public void register() {
        registrar.setListener(this);
    }
}
