/*
 * Holds a flag set to false and four thread-local slots created at class load; only the flag is
 * exposed, and isEnabled always returns false.
 */
package app.debug;

public abstract class ThreadLocalHolder {
    private static final boolean enabled;
    private static final ThreadLocal[] threadLocals;

    static {
        enabled = false;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
        threadLocals = threadLocalArr;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
