package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSizeStateListener implements Function1 {
    public final byte mode;
    public final MutableIntState state;

    public IntSizeStateListener(MutableIntState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Mode 0 stores the height from a packed IntSize. Any other mode adds an Integer delta to the
     * current value using int arithmetic.
     */
    @Override
    public final Object invoke(Object object) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (currentMode) {
            default: {
                int delta = (Integer)object;
                this.state.e(this.state.getIntValue() + delta);
                break;
            }
            case 0: {
                // keep the lower 32 bits of the packed size
                this.state.e((int)(((IntSize)object).a & 4294967295L));
            }
        }
        return unit;
    }
}
