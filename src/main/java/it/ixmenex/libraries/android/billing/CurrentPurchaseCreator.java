/*
 * Turns a purchased item into a PurchaseWithDetail by looking up each of its available purchase
 * ids in the injected Storage. The details keep the order of the ids. create is the public entry
 * point: it runs buildPurchase and converts any AvailablePurchaseNotFoundException raised during
 * the build into PurchaseCreationException, so callers handle one failure type.
 */
package it.ixmenex.libraries.android.billing;

import java.util.List;
import java.util.stream.Collectors;

import app.billing2.PurchaseWithDetail;
import app.billing2.PurchasedItem;

import app.ads.Storage;

public class CurrentPurchaseCreator {
    private final Storage lookup;

    public CurrentPurchaseCreator(Storage lookup) {
        this.lookup = lookup;
    }

    private PurchaseWithDetail buildPurchase(PurchasedItem nativePurchase) {
        // The raw availablePurchaseIds field is cast unchecked to List<String>. Each id is mapped
        // through lookup.get, giving one detail per id with duplicates kept, so three ids yield
        // three details.
        return PurchaseWithDetail.PurchaseWithDetailBuilder.builder().setPurchasedItem(nativePurchase)
                .setPurchaseDetails(((List<String>) nativePurchase.availablePurchaseIds).stream()
                        .map(lookup::get)
                        .collect(Collectors.toList()))
                .build();
    }

    public PurchaseWithDetail create(PurchasedItem nativePurchase) {
        try {
            return buildPurchase(nativePurchase);
        } catch (AvailablePurchaseNotFoundException e) {
            throw new PurchaseCreationException(e);
        }
    }

    public static class PurchaseCreationException extends RuntimeException {
        public PurchaseCreationException(RuntimeException e) {
            super(e);
        }

        public PurchaseCreationException() {
        }
    }

}
