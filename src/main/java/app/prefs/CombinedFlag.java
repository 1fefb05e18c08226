/*
 * A flag that is enabled only when both wrapped flags are enabled.
 */
package app.prefs;

public class CombinedFlag implements Flag {

    private final Flag first, second;

    public CombinedFlag(Flag first, Flag second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isEnabled() {
        // && short-circuits, so when second is disabled, first is never queried.
        return second.isEnabled() && first.isEnabled();
    }
}
