/*
 * Reports as a boolean whether the animation state's current value is above zero; both mode
 * branches do the same check.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueCheck implements Function0 {
    public final byte mode;
    public final Transition.TransitionAnimationState animationState;

    public TransitionValueCheck(Transition.TransitionAnimationState transitionAnimationState, byte mode) {
        this.mode = mode;
        this.animationState = transitionAnimationState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean z = false;
        Transition.TransitionAnimationState transitionAnimationState = this.animationState;
        switch (mode) {
            case 0:
                // The value must be a Number or the cast throws; zero, negative values and NaN all
                // give false, so 0.0 gives false and 0.01 gives true.
                Number floatValue = (Number) transitionAnimationState.getValue();
                if (floatValue.floatValue() > 0.0f) {
                    z = true;
                }
                return z;
            default:
                Number floatValue2 = (Number) transitionAnimationState.getValue();
                if (floatValue2.floatValue() > 0.0f) {
                    z = true;
                }
                return z;
        }
    }


}
