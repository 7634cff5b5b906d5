/*
 * Firebase value encoder that writes each value to its context as a single primitive, with kind
 * fixed at construction.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final byte kind;

    public PrimitiveValueEncoder(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // kind 0 writes strings, any other kind writes booleans
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            default:
                ((ValueEncoderContext) context).add((Boolean) value);
                return;
        }
    }
}
