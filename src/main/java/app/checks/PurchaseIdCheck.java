/*
 * Makes a VisibilityCondition hold when any product in the given Storage has a productId that
 * matches the AdsPolicyProvider id, ignoring case.
 */
package app.checks;

import adspolicy.AdsPolicyProvider;

import app.ads.Storage;

import app.billing2.ProductDetails;

import app.predicate.VisibilityCondition;

public class PurchaseIdCheck implements VisibilityCondition {

    private final Storage repository;
    private final AdsPolicyProvider identity;

    public PurchaseIdCheck(Storage repository, AdsPolicyProvider identity) {
        this.repository = repository;
        this.identity = identity;
    }

    @Override
    public boolean isSatisfied() {
        // Each stored entry is cast to ProductDetails, and the scan returns on the first match, so
        // an empty store yields false.
        for (Object product : repository.load()) {
            if (((ProductDetails) product).productId.equalsIgnoreCase(identity.getId()))
                return true;
        }
        return false;
    }
}
