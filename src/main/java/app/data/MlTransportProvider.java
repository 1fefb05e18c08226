/*
 * On each get call, asks the factory for a transport named FIREBASE_ML_SDK that carries byte
 * arrays encoded as JSON through PayloadTransformer.INSTANCE.
 */
package app.data;

import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class MlTransportProvider implements Provider {

    public final TransportFactory factory;

    public MlTransportProvider(final TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), PayloadTransformer.INSTANCE);
    }

}
