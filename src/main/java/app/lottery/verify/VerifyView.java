/*
 * Callbacks VerifyPresenter drives: loading toggles, an error message, or the result table.
 */
package app.lottery.verify;

import app.rows.ResultTable;

public interface VerifyView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showCombinationWinResult(ResultTable result);
}
