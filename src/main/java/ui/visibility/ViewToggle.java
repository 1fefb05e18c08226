/*
 * Minimal contract for views whose visibility can be switched on and off.
 */
package ui.visibility;

public interface ViewToggle {
    void show();
    void hide();
}
