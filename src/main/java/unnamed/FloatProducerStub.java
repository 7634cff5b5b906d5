/*
 * FloatProducer whose mode byte selects a branch in invoke; every branch, including unknown modes,
 * throws instead of returning a float.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;

public final class FloatProducerStub implements FloatProducer {
    public final byte mode;

    public FloatProducerStub(byte b) { mode = b; }

    @Override
    public final float invoke() {
        switch (mode) {
            case 0:
            default:
                // Throwing null raises a NullPointerException.
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
        }
    }
}
