package w8;

public abstract class k_2 {
    /**
     * Thin entry points that forward to m_2.cancelConsumed and l_2.trySend.
     */
    public static final void cancelConsumed(r_2 channel, Throwable cause) {
        m_2.cancelConsumed(channel, cause);
    }

    public static final Object trySend(s_2 channel, Object item) {
        return l_2.trySend(channel, item);
    }
}
