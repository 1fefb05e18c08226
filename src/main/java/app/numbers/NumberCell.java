/*
 * Holds one grid number and whether it is selected; the number is fixed, while the selection can
 * be flipped in place.
 */
package app.numbers;

public class NumberCell {

    private final int number;
    private boolean selected;

    public NumberCell(int number, boolean selected) {
        this.number = number;
        this.selected = selected;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void toggleSelected() {
        selected = !selected;
    }
}
