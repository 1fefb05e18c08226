package common;

import java.util.Collections;
import java.util.List;

/**
 * The list a repository query produced; empty until items are set.
 */
public class ListResponse {
    /**
     * getValue never returns null before setItems; a null passed to setItems is returned as is.
     */
    private List items = Collections.emptyList();

    public void setItems(List items) {
        this.items = items;
    }

    public List getValue() {
        return items;
    }
}
