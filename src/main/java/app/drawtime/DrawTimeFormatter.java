/*
 * Turns a draw time into the text shown for it; each implementation picks its own wording.
 */
package app.drawtime;

public interface DrawTimeFormatter {
    String format(java.util.Date date);
}
