// Stand-in for FabSpeedDial's menu listener adapter (the library isn't served): override what you need.
package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

public class SimpleMenuListenerAdapter {
    /** Called with the chosen menu item; true when it was handled. */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
