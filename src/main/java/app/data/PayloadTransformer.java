package app.data;

import com.google.android.datatransport.Transformer;

/**
 * The payload already is the bytes to send, so it passes through unchanged.
 */
final class PayloadTransformer implements Transformer<byte[], byte[]> {
    /**
     * Stateless, so one shared instance serves every transport.
     */
    static final PayloadTransformer INSTANCE = new PayloadTransformer();

    private PayloadTransformer() {}

    @Override
    public byte[] apply(byte[] payload) {
        return payload;
    }
}
