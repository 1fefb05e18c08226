// Stand-in for an obfuscated library internal (kotlinx.coroutines' channel): a send and a receive side.
package w8;

public interface d extends r_2, s_2 {
    Factory m = new Factory();

    final class Factory {
        /** Default buffer size, as the kotlinx.coroutines.channels.defaultBuffer property sets it. */
        public int getDefaultCapacity() {
            // No range check, unlike kotlinx.coroutines, which requires at least 1.
            return Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
        }
    }
}
