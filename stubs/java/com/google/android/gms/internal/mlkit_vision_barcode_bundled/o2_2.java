// Stand-in for an obfuscated library internal (protobuf-lite's generated message, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A message answers B(method, ...) by method number: 1 get and 2 set the memoized initialized
 * state, 3 gives its schema, 4 a new mutable instance, 5 a new builder, 6 the default instance.
 * The schemas are hidden, so this stand-in reads no wire data: only an empty message parses.
 */
public abstract class o2_2 {
    private static final Map<Class<?>, o2_2> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object B(int method, Object arg0, Object arg1);

    /** A new builder of this message. */
    public final i2_2 e() {
        return (i2_2) B(5, null, null);
    }

    static o2_2 newMutableInstance(o2_2 message) {
        return (o2_2) message.B(4, null, null);
    }

    /** Parses a message of the default instance's type. */
    public static o2_2 j(o2_2 defaultInstance, byte[] bytes, z1_2 extensionRegistry) {
        if (bytes.length != 0) {
            throw new IllegalArgumentException("Message schema not available: cannot parse " + bytes.length + " bytes");
        }
        return newMutableInstance(defaultInstance);
    }

    public static t2_2 k() {
        return t2_2.EMPTY;
    }

    public static t2_2 l(t2_2 list) {
        return list.mutableCopy();
    }

    public static u2_2 m() {
        return u2_2.EMPTY;
    }

    public static w2_2 n() {
        return w2_2.EMPTY;
    }

    public static w2_2 p(w2_2 list) {
        return list.mutableCopy();
    }

    /** The schema of a message: its default instance, field info and field objects. */
    public static Object r(o2_2 defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    public static void v(Class<?> type, o2_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }
}
