/*
 * Read and write access to a list of items and its state flags.
 */
package app.ads;

import java.util.List;

public interface ListState {
    boolean isReady();

    void setItems(List items);

    boolean isSelected();

    boolean isVisible();

    List getItems();

    boolean isEmpty();
}
