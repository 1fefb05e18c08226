/*
 * Unchecked exception with no message that CurrentPurchaseCreator.create catches and rewraps.
 */
package it.ixmenex.libraries.android.billing;

public class AvailablePurchaseNotFoundException extends RuntimeException {
    public AvailablePurchaseNotFoundException() {
    }
}
