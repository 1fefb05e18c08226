/*
 * Holds a model's settings as a message object: scalar tuning values, a scan type, a region list,
 * weights and extra parameters. The private constructor fills in the non-zero defaults, so both
 * the shared default instance and every fresh instance start from them, while ModelConfigBuilder
 * sets scanType and regionList and marks each in bitField.
 */
package detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z5_2;

final public class ModelConfig extends o2_2
        implements x3_2 {
    /**
     * Without these assignments Java would leave maxResults at 0 and threshold at 0.0 rather than
     * 10 and 0.5; extraParams and regionList stay null.
     */
    private ModelConfig() {
        this.label = "";
        this.scanType = o1_2.o;
        this.maxResults = 10;
        this.threshold = 0.5f;
        this.minScale = 0.05f;
        this.weights = o2_2.k();
        this.mode = 1;
        this.inputWidth = 320;
        this.numThreads = 4;
        this.retries = 2;
    }

    
    static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();
    /**
     * Bit 2 marks scanType set and bit 32 regionList; setting both gives 34.
     */
    int bitField;
    private String label;

    
    private z5_2 extraParams;
    private int inputWidth;

    
    o1_2 scanType;
    private int maxResults;

    
    RegionList regionList;
    private int numThreads;
    private int retries;
    private float threshold;
    private float minScale;
    private int mode;

    
    private t2_2 weights;

    
    // Answers the message-lite method requests by their index.
    @Override
    protected final Object B(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Thirteen entries, as many as the instance fields declared in this class.
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return o2_2.r(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ModelConfig();
            case 4:
                return new ModelConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    
    public static ModelConfigBuilder newBuilder() {
        return (ModelConfigBuilder) DEFAULT_INSTANCE.e();
    }

    static {
        o2_2.v(ModelConfig.class, DEFAULT_INSTANCE);
    }
}
