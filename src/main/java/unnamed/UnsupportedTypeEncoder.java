/*
 * A Firebase ObjectEncoder that never encodes: each call throws EncodingException naming the
 * canonical class name of the value. Both modes end the same way, and the mode 0 branch first
 * reads JsonDataEncoderBuilder.e. A null value throws NullPointerException instead.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    public final byte mode;

    public UnsupportedTypeEncoder(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void a(Object value, Object context) {
        switch (this.mode) {
            case 0:
                UnsupportedTypeEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
