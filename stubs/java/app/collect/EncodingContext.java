// Stand-in for Firebase encoders-proto's default fallback encoder: any value without a registered encoder fails.
package app.collect;

import encoder.EncodingException;
import encoder.ServiceConfig;

public final class EncodingContext implements ServiceConfig {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
