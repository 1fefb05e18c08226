package verification;

import app.rows.ResultTable;

/**
 * The rows a win check produced.
 */
public class VerifyUseCaseResult {
    /**
     * Set once at construction; nothing checks it for null.
     */
    public final ResultTable data;

    public VerifyUseCaseResult(ResultTable data) {
        this.data = data;
    }
}
