/*
 * Graphics-layer block that reads the transition's current animated value on each invocation and
 * passes it as a float to the layer scope's c method. All variants run the same code.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionGraphicsLayerLambda implements Function1 {
    public final byte variant;
    public final Transition.TransitionAnimationState animationState;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Transition.TransitionAnimationState transitionAnimationState = this.animationState;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (variant) {
            case 0:
                // The value must be a Number, or the cast throws ClassCastException; an Integer 1,
                // for example, reaches c as 1.0f.
                graphicsLayerScope.c(((Number) transitionAnimationState.getValue()).floatValue());
                return unit;
            case 1:
                graphicsLayerScope.c(((Number) transitionAnimationState.getValue()).floatValue());
                return unit;
            // Any variant besides 0 and 1 lands here, with identical behaviour.
            default:
                graphicsLayerScope.c(((Number) transitionAnimationState.getValue()).floatValue());
                return unit;
        }
    }

    public TransitionGraphicsLayerLambda(Transition.TransitionAnimationState transitionAnimationState, byte variant) {
        this.variant = variant;
        this.animationState = transitionAnimationState;
    }
}
