/*
 * Mutable on/off flag, false until setEnabled is first called.
 */
package app.ads;

public class ToggleState {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
