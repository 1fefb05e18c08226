/*
 * Wraps the list of rows for lookup by position and keeps the list exactly as it was passed.
 * empty() gives zero rows, and itemAt follows List.get, so an out-of-range position throws.
 */
package app.rows;

import java.util.Collections;
import java.util.List;

/**
 * The rows of a win check, in draw order.
 */
public class ResultTable {
    private final List<ResultRow> rows;

    public ResultTable(List<ResultRow> rows) {
        this.rows = rows;
    }

    public static ResultTable empty() {
        return new ResultTable(Collections.emptyList());
    }

    public int count() {
        return rows.size();
    }

    public ResultRow itemAt(int position) {
        return rows.get(position);
    }
}
