/*
 * Feeds a ValueAnimator's current value into a ContourGameView field on each animation update and
 * asks the view to redraw. Modes 0 and 1 both write overlayScale, and any other mode writes
 * pathAlpha, so one listener class can drive both kinds of animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourGameView;

public final class ContourAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ContourGameView view;

    public ContourAnimatorListener(ContourGameView contourGameView, byte mode) {
        this.mode = mode;
        this.view = contourGameView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte mode = this.mode;
        ContourGameView contourGameView = this.view;
        switch (mode) {
            case 0: {
                int zeroValue = ContourGameView.ZERO_VALUE;
                // The getClass() calls act as null checks and throw NullPointerException on a null
                // animator or a null animated value.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Float values, for example one from
                // ValueAnimator.ofFloat; an int animator would fail this cast with
                // ClassCastException.
                contourGameView.overlayScale = ((Float) animatedValue).floatValue();
                // invalidate schedules a redraw so the new scale shows; without it the change
                // would wait for some other redraw.
                contourGameView.invalidate();
                return;
            }
            case 1: {
                int zeroValue = ContourGameView.ZERO_VALUE;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                contourGameView.overlayScale = ((Float) animatedValue).floatValue();
                contourGameView.invalidate();
                return;
            }
            default: {
                int zeroValue = ContourGameView.ZERO_VALUE;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The same Float requirement applies here, and the value becomes pathAlpha before
                // the redraw.
                contourGameView.pathAlpha = ((Float) animatedValue).floatValue();
                contourGameView.invalidate();
                return;
            }
        }
    }
}
