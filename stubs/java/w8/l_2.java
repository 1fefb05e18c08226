// Stand-in for an obfuscated library internal (kotlinx.coroutines' channel functions).
package w8;

abstract class l_2 {
    /** Sends without waiting; the result is the channel's. */
    public static Object trySend(s_2 channel, Object item) {
        return channel.trySend(item);
    }
}
