/*
 * Immutable holder of one played panel: the constructor stores the six numbers and the special
 * number in the order given, and no field can change afterwards.
 */
package cardresult;

/**
 * One played panel: six numbers and the special number ("" when none).
 */
public class PanelNumbers {
    public final String number1;
    public final String number2;
    public final String number3;
    public final String number4;
    public final String number5;
    public final String number6;
    public final String special;

    /**
     * Stores each value as given, without checks, so a null or an empty string passes through
     * unchanged.
     */
    public PanelNumbers(String number1, String number2, String number3, String number4, String number5,
                        String number6, String special) {
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.special = special;
    }
}
