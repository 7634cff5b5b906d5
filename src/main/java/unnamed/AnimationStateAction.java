/*
 * Wraps one AnimationState in a no-argument function whose action is chosen by the type byte given
 * at construction. Type 0 reads the state's current value and returns it cast to Offset. Any other
 * type sets the state's f field to false and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStateAction implements Function0 {
    public final byte type;
    public final AnimationState state;

    public AnimationStateAction(AnimationState animationState, byte b) {
        this.type = b;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 takes the read path, so bytes 1, 2 or negative all set f to false, and a byte
        // value has no effect beyond that choice.
        switch (this.type) {
            case 0:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                // The cast assumes the state holds an Offset, so a state holding another value
                // type throws ClassCastException here.
                return (Offset) this.state.getValue();
            case 1:
                this.state.f = false;
                return unit;
            default:
                this.state.f = false;
                return unit;
        }
    }
}
