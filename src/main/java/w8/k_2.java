package w8;

public abstract class k_2 {
    /**
     * Thin entry points that forward to m_2.a and l_2.a.
     */
    public static final void a(r_2 channel, Throwable cause) {
        m_2.a(channel, cause);
    }

    public static final Object b(s_2 channel, Object item) {
        return l_2.a(channel, item);
    }
}
