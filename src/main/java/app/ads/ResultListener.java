/*
 * Callback that receives a whole list of loaded results at once.
 */
package app.ads;

import java.util.List;

public interface ResultListener {
    void onResultsLoaded(List results);
}
