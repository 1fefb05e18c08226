// Stand-in for an obfuscated library internal (protobuf-lite's list of messages, as bundled in ML Kit's barcode scanner).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of messages whose set, add and remove throw UnsupportedOperationException after
 * makeImmutable; mutableCopy gives a modifiable copy backed by a new ArrayList.
 */
public final class w2_2 extends AbstractList<Object> {
    static final w2_2 EMPTY = new w2_2(new ArrayList<>(), false);
    private final List<Object> items;
    private boolean modifiable;

    private w2_2(List<Object> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    /** Whether the list takes changes. */
    public boolean a() {
        return modifiable;
    }

    void makeImmutable() {
        modifiable = false;
    }

    w2_2 mutableCopy() {
        return new w2_2(new ArrayList<>(items), true);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        checkModifiable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkModifiable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkModifiable();
        modCount++;
        return items.remove(index);
    }
}
