package app.data;

import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class MlTransportProvider implements Provider {

    public final TransportFactory factory;

    public MlTransportProvider(final TransportFactory factory) {
        this.factory = factory;
    }

    /**
     * Each call asks the factory for a fresh transport named "FIREBASE_ML_SDK" that carries byte
     * arrays encoded as json.
     */
    @Override
    public final Object get() {
        TransportFactory factory = this.factory;

        final Encoding jsonEncoding = Encoding.of("json");
        final PayloadTransformer transformer = PayloadTransformer.INSTANCE;

        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, jsonEncoding, transformer);
    }

}
