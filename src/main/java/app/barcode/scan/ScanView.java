/*
 * Display calls ScanController makes; showState takes a ContactInfo.PageIdentity rather than text.
 */
package app.barcode.scan;

import app.facebook.ContactInfo;

public interface ScanView {
    void showError(String message);
    void hideProgress();
    void showState(ContactInfo.PageIdentity state);
    void showResult(String text);
}
