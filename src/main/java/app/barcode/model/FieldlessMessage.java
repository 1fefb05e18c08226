package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * A message none of whose fields is read here: it answers the message-lite method requests
 * from its default instance, a new instance and a new builder.
 */
abstract class FieldlessMessage extends o2_2 implements x3_2 {
    abstract FieldlessMessage defaultInstance();

    abstract FieldlessMessage newInstance();

    abstract i2_2 newBuilder();

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Requests are numbered from 1, so request 1 lands in case 0.
        switch (method - 1) {
            case 0:
                // Always answers 1, whatever the instance holds.
                return (byte) 1;
            case 2:
                return o2_2.r(defaultInstance(), "", new Object[0]);
            case 3:
                return newInstance();
            case 4:
                return newBuilder();
            case 5:
                return defaultInstance();
            // Request 2 and any number above 6 land here and return null.
            default:
                return null;
        }
    }
}
