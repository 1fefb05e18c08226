package app.lottery.verify;

import results.VerifyResult;

/**
 * Screen contract the presenter drives: loading state, errors and results.
 */
public interface VerifyView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showResult(VerifyResult result);
}
