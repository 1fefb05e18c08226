// Stand-in for an obfuscated library internal (protobuf-lite's message builder, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds into o, a mutable instance; after zzj() hands o out, the next change copies it first.
 */
public abstract class i2_2 {
    protected o2_2 o;
    private boolean built;

    protected i2_2(o2_2 defaultInstance) {
        this.o = o2_2.newMutableInstance(defaultInstance);
    }

    /** Copies o before a change if it was handed out. */
    protected final void j() {
        if (!built) {
            return;
        }
        o2_2 copy = o2_2.newMutableInstance(o);
        try {
            for (Field field : fields(o)) {
                field.set(copy, field.get(o));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        o = copy;
        built = false;
    }

    /** The message built so far; its lists stop taking changes. */
    public final o2_2 zzj() {
        try {
            for (Field field : fields(o)) {
                Object value = field.get(o);
                if (value instanceof w2_2) {
                    ((w2_2) value).makeImmutable();
                } else if (value instanceof t2_2) {
                    ((t2_2) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        built = true;
        return o;
    }

    private static List<Field> fields(o2_2 message) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = message.getClass(); type != o2_2.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
