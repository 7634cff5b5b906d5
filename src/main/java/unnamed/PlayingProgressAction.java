/*
 * Runs one of three actions on a BasePlayingProgressFragment, chosen by the mode byte: resume from
 * pause, advance to the next task, or start the timer with 3600.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.core.BasePlayingProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayingProgressAction implements Function1 {
    public final byte mode;
    public final BasePlayingProgressFragment fragment;

    public PlayingProgressAction(BasePlayingProgressFragment basePlayingProgressFragment, byte b) {
        this.mode = b;
        this.fragment = basePlayingProgressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        BasePlayingProgressFragment basePlayingProgressFragment = this.fragment;
        // The argument is cast to Unit and otherwise unused; a non-Unit object throws
        // ClassCastException here.
        Unit unit2 = (Unit) obj;
        switch (b) {
            case 0:
                basePlayingProgressFragment.isPaused = false;
                // Passing null removes every pending callback and message on the handler before
                // the pause view's visibility changes and the game resumes.
                basePlayingProgressFragment.handler.removeCallbacksAndMessages(null);
                basePlayingProgressFragment.pauseView.setVisibility(4);
                basePlayingProgressFragment.resumeGame();
                return unit;
            case 1:
                basePlayingProgressFragment.progress.step++;
                // step is incremented first, then updateProgress and showNextTask run in that
                // order.
                basePlayingProgressFragment.updateProgress();
                basePlayingProgressFragment.showNextTask();
                return unit;
            default:
                basePlayingProgressFragment.startTimer(3600);
                return unit;
        }
    }
}
