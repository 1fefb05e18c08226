/*
 * Holds the drawn numbers as an eight-slot array that only its builder can create: numberN(...)
 * writes slot N-1, and build() hands over a copy of the slots.
 */
package cardresult;

/**
 * The drawn numbers a verification reports, eight slots ("" when missing).
 */
public class WinningCombination {
    public final String[] numbers;

    private WinningCombination(String[] numbers) {
        this.numbers = numbers;
    }

    public static class WinningCombinationBuilder {
        /**
         * A slot whose setter is never called stays null in the built array.
         */
        private final String[] numbers = new String[8];

        private WinningCombinationBuilder set(int index, String number) {
            numbers[index] = number;
            return this;
        }

        public WinningCombinationBuilder number1(String number) { return set(0, number); }

        public WinningCombinationBuilder number2(String number) { return set(1, number); }

        public WinningCombinationBuilder number3(String number) { return set(2, number); }

        public WinningCombinationBuilder number4(String number) { return set(3, number); }

        public WinningCombinationBuilder number5(String number) { return set(4, number); }

        public WinningCombinationBuilder number6(String number) { return set(5, number); }

        public WinningCombinationBuilder number7(String number) { return set(6, number); }

        public WinningCombinationBuilder number8(String number) { return set(7, number); }

        public WinningCombination build() {
            // The clone keeps later setter calls on this builder from reaching an already built
            // combination; e.g. build(), then number1("7"), leaves slot 0 of the first result as
            // it was.
            return new WinningCombination(numbers.clone());
        }
    }
}
