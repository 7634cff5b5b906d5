/*
 * Runnable bound to a crossword view and a mode byte; each mode first clears the view field that
 * holds its pending runnable, then acts. Mode 0 shows the win overlay: when the view is detached
 * it calls onPuzzleCompleted at once, otherwise it scales the overlay from 0 to 1 over 500 ms.
 * Mode 1 runs the wrong-digit lives callback, and every other mode runs the puzzle-completed
 * callback through its getter.
 */
package unnamed;

import android.animation.ValueAnimator;

import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordWinScaleListener;

import kotlin.jvm.functions.Function0;

public final class MathCrosswordGameViewRunnable implements Runnable {
    public final byte mode;
    public final MathCrosswordGameView view;

    public MathCrosswordGameViewRunnable(MathCrosswordGameView view, byte b) { mode = b; this.view = view; }

    @Override public final void run() {
        switch (mode) {
            case 0:
                view.winFinishRunnable = null;
                // When the view is not attached to a window, no animator is built and completion
                // is reported right away.
                if (!view.isAttachedToWindow()) {
                    Function0 callback = view.onPuzzleCompleted;
                    if (callback != null) callback.invoke();
                    return;
                }
                // An earlier win animator is cancelled so that two animators don't both drive
                // winOverlayScale.
                ValueAnimator existing = view.winScaleAnimator;
                if (existing != null) existing.cancel();
                // Reset to 0 so the overlay starts from the animator's first value.
                view.winOverlayScale = 0f;
                ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
                anim.setDuration(500L);
                // Frame updates go to MathCrosswordAnimationListener in mode 3, and lifecycle
                // events go to MathCrosswordWinScaleListener.
                anim.addUpdateListener(new MathCrosswordAnimationListener(view, (byte)3));
                anim.addListener(new MathCrosswordWinScaleListener(view));
                anim.start();
                view.winScaleAnimator = anim;
                // Redraw at once so the overlay reset to scale 0 shows before the first animation
                // frame.
                view.invalidate();
                return;
            case 1: {
                // Clearing the pending field first means the view no longer refers to this
                // runnable when the callback runs.
                view.pendingLifeLossRunnable = null;
                Function0 b = view.onWrongDigitCommittedForLives;
                if (b != null) b.invoke();
                return;
            }
            default: {
                view.pendingRestoreRunnable = null;
                Function0 callback = view.getOnPuzzleCompleted();
                if (callback != null) callback.invoke();
                return;
            }
        }
    }
}
