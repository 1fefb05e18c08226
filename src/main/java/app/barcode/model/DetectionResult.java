/*
 * Message for one detection result: bounds, text and raw text, four lists and a description. Every
 * string starts empty, and every list starts from o2_2.n(). The getters return the stored fields;
 * getBounds alone falls back to r0_2.D() when bounds is unset. B answers indexed requests with a
 * memoized flag, a table naming w0_2, ScanMetadata and p0_2, new instances, builders and the
 * default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

import java.util.List;

public final class DetectionResult extends o2_2 implements x3_2 {
    static final DetectionResult DEFAULT_INSTANCE = new DetectionResult();
    private r0_2 bounds;
    private int bitField0;
    private String text;
    private String rawText;
    private w2_2 labels;
    private w2_2 points;
    private w2_2 lines;
    private w2_2 items;
    private String description;

    static {
        o2_2.v(DetectionResult.class, DEFAULT_INSTANCE);
    }

    private DetectionResult() {
        this.text = "";
        this.rawText = "";
        this.labels = o2_2.n();
        this.points = o2_2.n();
        this.lines = o2_2.n();
        this.items = o2_2.n();
        this.description = "";
    }

    public static DetectionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final r0_2 getBounds() {
        r0_2 bounds = this.bounds;
        // Unset bounds read as r0_2.D() rather than as the null field.
        return bounds == null ? r0_2.D() : bounds;
    }

    public final String getText() {
        return this.text;
    }

    public final String getRawText() {
        return this.rawText;
    }

    /**
     * Returns the stored list object itself, not a copy; the other three list getters do the same.
     */
    public final List getLabelsList() {
        return this.labels;
    }

    public final List getPointsList() {
        return this.points;
    }

    public final List getLinesList() {
        return this.lines;
    }

    public final List getItemsList() {
        return this.items;
    }

    /**
     * Holds 2 until case 1 of B overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // The index is not checked in this branch, so method 7, which reaches the default
                // case, stores 0 for a null arg1 just as method 2 does.
                if (arg1 == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            case 2:
                // Besides strings, the table carries w0_2, ScanMetadata and p0_2 as class objects,
                // and it is built anew on each call.
                Object[] os = {"", "", "", "", "", w0_2.class, "", ScanMetadata.class, "", "",
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2.class, ""};
                return o2_2.r(DEFAULT_INSTANCE, "", os);
            case 3:
                return new DetectionResult();
            case 4:
                return new DetectionResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
