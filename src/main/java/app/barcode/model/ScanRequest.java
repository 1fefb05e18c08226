/*
 * Describes one scan entry: a format and a content type stored as raw numbers, a list of
 * ScanResult values, a points list, text fields, a confidence value and many optional sub-records.
 * Presence of optional parts is read from bits of bitField0, and each sub-record getter
 * substitutes that type's default instance when the field is null. B serves the shared
 * DEFAULT_INSTANCE, new instances and ScanRequestBuilder objects, and builds an object array
 * naming the two verifiers and ScanResult.class. ScanRequestBuilder.setBarcodeAt routes into the
 * static setBarcodeAt here to replace list entries.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

import java.util.List;

/**
 * Summary data for each barcode seen in an image.
 */
public final class ScanRequest extends o2_2 implements x3_2
{
    /**
     * Each has-method tests one bit, for example 16 (bit 4) for rawText and 2048 (bit 11) for
     * extras; a clear bit means false whatever the field itself holds.
     */
    private int bitField0;

    /**
     * Barcode format.
     */
    private int format;

    /**
     * Raw barcode values.
     */
    w2_2 barcodes = o2_2.n();
    private w0_2 position;
    private BarcodeMsg debug;
    private BarcodeInfo barcodeInfo;
    private DetectionResult detectionResult;
    private QualityInfo quality;
    private ScanMetadata metadata;
    private Point tracking;
    private LabelInfo label;
    private NamedValue extras;
    private DetectorOptions detectorOptions;
    /**
     * The initial 2 differs from the 0 or 1 written by B's default branch.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * Barcode value kind.
     */
    private o1_2 kind = o1_2.o;

    /**
     * Raw text of the barcode.
     */
    private String rawText = "";

    private u2_2 flags = o2_2.m();

    private String value = "";

    private double confidence;

    /**
     * Barcode content type.
     */
    private int type;

    private w2_2 points = o2_2.n();

    private boolean visible = true;

    /**
     * Field initializers run in textual order, so this copies the value kind already holds,
     * o1_2.o.
     */
    private o1_2 defaultKind = kind;

    private ScanRequest()
    {
    }

    @Override
    protected final Object B(int op, Object arg0, Object arg1)
    {
        // Cases match by value, so the default branch listed second handles op 2 and any op
        // outside 1 to 6, storing 0 for a null arg0 and 1 otherwise.
        switch (op - 1)
        {
            case 0:
                return memoizedIsInitialized;
            default:
                // Memoize whether the message is initialized.
                if (arg0 == null)
                {
                    memoizedIsInitialized = 0;
                }
                else
                {
                    memoizedIsInitialized = 1;
                }
                return null;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", "", ScanRequestFormatVerifier.verifier, "", "", "", BarcodeTypeVerifier.verifier, "", "", "", "", "", "",
                                "", ScanResult.class, "", "", ScanResult.class, "", "", "", "", "", "", "", "",
                        };
                String info = "";
                return o2_2.r(
                        DEFAULT_INSTANCE, info, objects);
            case 3:
                // Implement creating a new instance.
                return new ScanRequest();
            case 4:
                // Implement creating a new builder.
                return new ScanRequestBuilder(null);
            case 5:
                // Implement getting the default instance.
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Barcode value kind.
     */
    public o1_2 getKind() {
        return kind;
    }

    /**
     * Barcode content type.
     */
    public int getType() {
        int result = ScanTypeConverter.convert(type);
        // A convert result of 0 falls back to 1, the same rule getFormat uses.
        return result == 0 ? 1 : result;
    }

    /**
     * Raw text of the barcode.
     */
    public String getRawText() {
        return rawText;
    }

    /**
     * Barcode format.
     */
    public int getFormat() {
        int result = BarcodeFormatConverter.convert(format);
        // Uses BarcodeFormatConverter, the mapping ScanRequestFormatVerifier accepts, so a stored
        // number that verifier would reject reads as 1.
        return result == 0 ? 1 : result;
    }

    /**
     * Raw barcode values.
     */
    public List getBarcodesList() {
        // Returns the field itself, so if a later setBarcodeAt swaps in a new list, a list
        // obtained earlier still refers to the old one.
        return barcodes;
    }

    /**
     * Raw barcode values.
     */
    public int getBarcodesCount() {
        return barcodes.size();
    }

    public boolean hasExtras() {
        return (bitField0 & 2048) != 0;
    }

    public boolean hasRawText() {
        return (bitField0 & 16) != 0;
    }

    public boolean hasBarcodeInfo() {
        return (bitField0 & 4096) != 0;
    }

    public boolean hasDetectorOptions() {
        return (bitField0 & 32) != 0;
    }

    public boolean hasTracking() {
        return (bitField0 & 1024) != 0;
    }

    public boolean hasConfidence() {
        return (bitField0 & 64) != 0;
    }

    public boolean hasBoundary() {
        return (bitField0 & 128) != 0;
    }

    public boolean hasQuality() {
        return (bitField0 & 512) != 0;
    }

    public boolean hasDebug() {
        return (bitField0 & 256) != 0;
    }

    public w0_2 getPosition() {
        // As with the getters below, a null field is replaced by a fallback rather than returned,
        // here w0_2.D().
        return position == null ? w0_2.D() : position;
    }

    public BarcodeInfo getBarcodeInfo() {
        return barcodeInfo == null ? BarcodeInfo.getDefaultInstance() : barcodeInfo;
    }

    static void setBarcodeAt(ScanRequest instance, int index, ScanResult value) {
        // getClass on a null value throws NullPointerException before the list is touched.
        value.getClass();
        w2_2 list = instance.barcodes;
        // Copy the list first if it cannot be modified.
        if (!list.a()) {
            instance.barcodes = o2_2.p(list);
        }
        // List.set replaces an existing element, so index must be within the current size; nothing
        // is appended.
        instance.barcodes.set(index, value);
    }

    public DetectionResult getDetectionResult() {
        return detectionResult == null ? DetectionResult.getDefaultInstance() : detectionResult;
    }

    public QualityInfo getQuality() {
        return quality == null ? QualityInfo.getDefaultInstance() : quality;
    }

    public ScanMetadata getMetadata() {
        return metadata == null ? ScanMetadata.getDefaultInstance() : metadata;
    }

    public Point getTracking() {
        return tracking == null ? Point.getDefaultInstance() : tracking;
    }

    public LabelInfo getLabel() {
        return label == null ? LabelInfo.getDefaultInstance() : label;
    }

    public NamedValue getExtras() {
        return extras == null ? NamedValue.getDefaultInstance() : extras;
    }

    public DetectorOptions getDetectorOptions() {
        return detectorOptions == null ? DetectorOptions.getDefaultInstance() : detectorOptions;
    }

    static final ScanRequest DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before o2_2.v runs, and B's op 6 path returns this same
        // object.
        ScanRequest defaultInstance = new ScanRequest();
        DEFAULT_INSTANCE = defaultInstance;
        o2_2.v(ScanRequest.class, defaultInstance);
    }

}
