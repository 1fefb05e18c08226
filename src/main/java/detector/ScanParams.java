/*
 * Holds scan settings as a message object: two strings, two o1_2 colors, four float values and a
 * mode. The constructor sets the defaults that every fresh and default instance starts with, and
 * ScanParamsBuilder sets the colors and records each in bitField.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

final public class ScanParams extends o2_2
        implements x3_2 {
    private ScanParams() {
        o1_2 emptyBytes = o1_2.o;
        this.tag = "";
        this.topColor = emptyBytes;
        this.label = "";
        this.bottomColor = emptyBytes;
        // None of these defaults touches bitField, so it stays 0 until a builder setter runs;
        // leftMargin and rightMargin both start at 0.25.
        this.leftMargin = 0.25f;
        this.rightMargin = 0.25f;
        this.centerX = 0.5f;
        this.scoreThreshold = 0.85f;
        this.mode = 1;
    }

    
    /**
     * Bit 2 marks topColor set and bit 8 bottomColor; setting both gives 10.
     */
    int bitField;
    
    o1_2 bottomColor;
    private float centerX;
    
    private String label;
    private float leftMargin;
    private int mode;
    o1_2 topColor;
    
    private String tag;
    private float rightMargin;
    private float scoreThreshold;

    
    // Answers the message-lite method requests by their index.
    @Override
    protected final Object B(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Ten entries, as many as the instance fields declared in this class.
                Object[] fields = {"", "", "", "", "", "", "", "", "", ""};
                return o2_2.r(
                        DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ScanParams();
            case 4:
                return new ScanParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    
    public static ScanParamsBuilder newBuilder() {
        return (ScanParamsBuilder) DEFAULT_INSTANCE.e();
    }

    static final ScanParams DEFAULT_INSTANCE = new ScanParams();
    static {
        o2_2.v(ScanParams.class, DEFAULT_INSTANCE);
    }
}
