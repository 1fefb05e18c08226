package s8;

public abstract class a_2 extends c {
    /**
     * Forwards to b_2.a.
     */
    public static int a(int value) {
        return b_2.a(value);
    }
}
