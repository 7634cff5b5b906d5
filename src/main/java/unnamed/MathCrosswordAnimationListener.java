/*
 * Redraws a MathCrosswordGameView on each animator frame. Kind 0 and the default kind first copy
 * the frame's Float value into one of the view's two progress fields. Kinds 1 and 2 only request a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView;

public final class MathCrosswordAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final MathCrosswordGameView view;

    public MathCrosswordAnimationListener(MathCrosswordGameView mathCrosswordGameView, byte b) {
        this.kind = b;
        this.view = mathCrosswordGameView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                String[] strArr = MathCrosswordGameView.LABELS;
                // getClass here only acts as a null check, so a null animator throws
                // NullPointerException before any field is touched.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Float values, since any other type makes this cast
                // throw ClassCastException.
                this.view.animationProgress = (Float) animatedValue;
                // Invalidation is skipped while the view is detached from a window, so a frame
                // arriving then still updates the progress but schedules no draw.
                if (this.view.isAttachedToWindow()) {
                    this.view.invalidate();
                }
                return;
            case 1:
                String[] strArr2 = MathCrosswordGameView.LABELS;
                valueAnimator.getClass();
                if (this.view.isAttachedToWindow()) {
                    this.view.invalidate();
                }
                return;
            case 2:
                String[] strArr3 = MathCrosswordGameView.LABELS;
                valueAnimator.getClass();
                if (this.view.isAttachedToWindow()) {
                    this.view.invalidate();
                }
                return;
            default:
                String[] strArr4 = MathCrosswordGameView.LABELS;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                this.view.secondaryAnimationProgress = (Float) animatedValue2;
                // Unlike the other kinds, this one invalidates whether or not the view is
                // attached.
                this.view.invalidate();
                return;
        }
    }
}
