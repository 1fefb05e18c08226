/*
 * Read-only view of one decoded barcode: five strings that start empty, plus two corner Quads. The
 * corner getters put Quad's default instance in place of an unset field. B answers indexed
 * requests with new instances, builders and the default instance, which is created and registered
 * in the static block.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class BarcodeInfo extends o2_2 implements x3_2 {
    static final BarcodeInfo DEFAULT_INSTANCE;
    private Quad bottomRight;
    private int bitField0;
    private String displayValue;
    private String format;
    private String phone;
    private String rawValue;
    private Quad topLeft;
    private String url;

    private BarcodeInfo() {
        this.rawValue = "";
        this.displayValue = "";
        this.format = "";
        this.url = "";
        this.phone = "";
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Quad getBottomRight() {
        Quad quad = this.bottomRight;
        // An unset corner reads as Quad's default instance rather than the null field, so callers
        // need not check for null here.
        return quad == null ? Quad.getDefaultInstance() : quad;
    }

    public final Quad getTopLeft() {
        Quad quad = this.topLeft;
        return quad == null ? Quad.getDefaultInstance() : quad;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Method 1 maps to case 0, which always reports 1 because this type stores no memoized
        // flag.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", "", "", "", "", "", ""};
                return o2_2.r(DEFAULT_INSTANCE, "", os);
            case 3:
                return new BarcodeInfo();
            case 4:
                return new BarcodeInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The instance is built and registered in one place, so getDefaultInstance and case 5 of B
        // return this same object.
        BarcodeInfo barcodeInfo = new BarcodeInfo();
        DEFAULT_INSTANCE = barcodeInfo;
        o2_2.v(BarcodeInfo.class, barcodeInfo);
    }
}
