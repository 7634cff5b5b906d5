/*
 * Callback run when the level-complete animation ends. If the view model still marks an animation
 * as playing, it clears that flag, refreshes booster state and consumes the pending transition
 * once.
 */
package com.aldatra.arrows.ui.gameplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class LevelTransitionAction implements Function0 {

    public final GamePlayFragment fragment;

    public LevelTransitionAction(GamePlayFragment gamePlayFragment) {
        this.fragment = gamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GamePlayViewModel viewModel = this.fragment.getViewModel();
        if (viewModel.animationPlaying) {
            viewModel.animationPlaying = false;
            viewModel.updateBoosterState();
            PendingLevelTransition pendingLevelTransition = viewModel.pendingLevelTransition;
            if (pendingLevelTransition != null) {
                // Cleared before the handoff, so a second call cannot replay the same transition.
                viewModel.pendingLevelTransition = null;
                viewModel.onLevelCompleteAnimationFinished(pendingLevelTransition);
            }
        }
        return Unit.INSTANCE;
    }
}
