/*
 * Drives one board animation frame by frame: on each animator tick the animator's current Float
 * value is copied into the progress field of the held state object, and the board view is
 * invalidated so it redraws with that progress. The kind byte decides which state type the target
 * is cast to, so a listener must be built with a kind that matches the object it holds.
 */
package com.aldatra.arrows.ui.gameplay.view;

import android.animation.ValueAnimator;
import android.view.View;

public final class ArrowAnimUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    /**
     * Kinds 0, 1 and 2 expect an ArrowsBoardView.ArrowAnimState target; any other value expects an
     * ArrowsBoardView.ArrowDissolveState, and a mismatch throws ClassCastException on the first
     * update.
     */
    public final byte kind;
    public final Object target;
    public final ArrowsBoardView boardView;

    public ArrowAnimUpdateListener(Object target, ArrowsBoardView boardView, byte kind) {
        this.kind = kind;
        this.target = target;
        this.boardView = boardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.boardView;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ArrowsBoardView.ArrowAnimState arrowAnimState = (ArrowsBoardView.ArrowAnimState) obj;
                // The animator must produce Float values, as ValueAnimator.ofFloat does; with any
                // other value type the unboxing cast fails.
                arrowAnimState.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.invalidate();
                return;
            case 1:
                ArrowsBoardView.ArrowAnimState arrowAnimState2 = (ArrowsBoardView.ArrowAnimState) obj;
                arrowAnimState2.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.invalidate();
                return;
            case 2:
                ArrowsBoardView.ArrowAnimState arrowAnimState3 = (ArrowsBoardView.ArrowAnimState) obj;
                arrowAnimState3.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.invalidate();
                return;
            default:
                ArrowsBoardView.ArrowDissolveState arrowDissolveState = (ArrowsBoardView.ArrowDissolveState) obj;
                arrowDissolveState.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.invalidate();
                return;
        }
    }
}
