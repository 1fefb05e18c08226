package app.verify.presenter;

import app.billing2.ProductDetails;

/**
 * Screen-level operations the verify presenter calls: closing, loading indicators, showing the
 * verify result and an error dialog.
 */
public interface VerifyNavigator {

    void close();

    void showLoading();

    void showVerifyResult();

    void hideLoadingOverlay();

    void openErrorDialog(ProductDetails details);
}
