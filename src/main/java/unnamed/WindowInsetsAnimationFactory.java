/*
 * Static helpers that build platform WindowInsetsAnimation objects and their Bounds by calling the
 * platform constructors directly. Those classes exist only from API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {

    /**
     * Returns a new animation for the given inset type mask, interpolator and duration in
     * milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask,
                                                        Interpolator interpolator, long durationMillis) {
        WindowInsetsAnimation
                pending;
        pending = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        return pending;

    }

    /**
     * Returns bounds built from the lower and upper inset limits, in that order.
     */
    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound, Insets upperBound) {
        WindowInsetsAnimation.Bounds
                pending;
        pending = new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
        return pending;

    }

    public static void noOp() {}

}
