/*
 * Holds detector options (a name, a description, a stored format number and an allowMultiple
 * flag), with every framework request answered by the single B dispatch method it overrides from
 * o2_2. Getters read fields directly, except getFormat, which maps the stored number through
 * DetectorFormatConverter. One shared DEFAULT_INSTANCE is built in the static block and handed out
 * both by getDefaultInstance and by B.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

/**
 * Represents the scanner options.
 */
public final class DetectorOptions extends o2_2 implements x3_2
{
    private int bitField0;

    /**
     * Barcode format.
     */
    private int format;

    private String name = "";

    private boolean allowMultiple;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that B's default branch writes, so a stored
     * result can be told apart from the initial state.
     */
    private byte memoizedIsInitialized = 2;
    private String description = "";

    private DetectorOptions()
    {
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object B(int op, Object arg0, Object arg1)
    {
        // Java matches cases by value, not position, so the default branch listed second handles
        // op 2 and any op outside 1 to 6.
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
                Object[] objects = new Object[] {
                        "", "", "", DetectorFormatVerifier.verifier, "", ""
                };
                String info = "";
                return o2_2.r(
                        DEFAULT_INSTANCE, info, objects);
            case 3:
                // Implement creating a new instance.
                return new DetectorOptions();
            case 4:
                // Implement creating a new builder.
                return new DetectorOptionsBuilder(null);
            case 5:
                // Implement getting the default instance.
                return DEFAULT_INSTANCE;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        int result = DetectorFormatConverter.convert(format);
        // A converter result of 0 falls back to 1, so a stored number the converter does not match
        // reads as 1.
        return result == 0 ? 1 : result;
    }

    static final DetectorOptions DEFAULT_INSTANCE;
    static {
        DetectorOptions defaultInstance = new DetectorOptions();
        DEFAULT_INSTANCE = defaultInstance;
        o2_2.v(DetectorOptions.class, defaultInstance);
    }

}
