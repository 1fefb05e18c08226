/*
 * Holds scan metadata strings (raw value, message, code) and a stored format number behind plain
 * getters, with B answering instance, builder and default-instance requests. Unlike
 * DetectorOptions and ScanRequest, it keeps no memo byte: B reports a fixed 1 and does not store
 * the value it is given.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Metadata for a given scan result.
 */
public final class ScanMetadata extends o2_2 implements x3_2
{
    private int bitField0;
    private String rawValue = "";

    public String getRawValue() {
        return rawValue;
    }

    private String message = "";

    public String getMessage() {
        return message;
    }

    /**
     * Barcode format.
     */
    private int format;

    private String code = "";

    public String getCode() {
        return code;
    }

    private ScanMetadata()
    {
    }

    @Override
    protected final Object B(int op, Object arg0, Object arg1)
    {
        // Op 1 answers a constant byte 1 and op 2 stores nothing, so no per-instance state
        // changes; ops below 1 or above 6 reach default and get null.
        switch (op - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {
                        "", "", FormatVerifier.verifier, "", "", "" };
                String info = "";
                return o2_2.r(
                        DEFAULT_INSTANCE, info, objects);
            case 3:
                // Implement creating a new instance.
                return new ScanMetadata();
            case 4:
                // Implement creating a new builder.
                return new ScanMetadataBuilder(null);
            case 5:
                // Implement getting the default instance.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Barcode format.
     */
    public int getFormat() {
        int result = FormatConverter.convert(format);
        // FormatConverter returning 0 maps to 1, so a format number it does not recognize reads as
        // 1.
        return result == 0 ? 1 : result;
    }

    static final ScanMetadata DEFAULT_INSTANCE;
    static {
        // The instance is assigned before o2_2.v receives it, so DEFAULT_INSTANCE is already set
        // during that call.
        ScanMetadata defaultInstance = new ScanMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        o2_2.v(ScanMetadata.class, defaultInstance);
    }

    public static ScanMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
