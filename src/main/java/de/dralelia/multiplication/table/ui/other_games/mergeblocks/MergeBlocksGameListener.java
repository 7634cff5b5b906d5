/*
 * Receives merge blocks game events and turns them into activity updates. On game over it logs
 * analytics, resets per-game counters depending on the view model's feature flag, and passes score
 * data to onGameOver in a Bundle. After each move it checks for a new biggest tile of at least 128
 * and, if found, advances the goal. Tutorial steps show, update, animate or finish the tutorial
 * overlay.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.os.Bundle;
import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.magicnumbergame.game.MagicGame;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.common.SoundEffectsManager;
import de.dralelia.multiplication.table.utils.PreferenceUtils;
import unnamed.MultiModeCallback;

public final class MergeBlocksGameListener implements MagicGame.GameStatusChangeListener, MagicGame.OnTutorialListener, MagicGame.OnMoveCompletedListener {
    public final MergeBlocksActivity activity;

    public MergeBlocksGameListener(MergeBlocksActivity mergeBlocksActivity) {
        this.activity = mergeBlocksActivity;
    }

    public final void onGameStatusChanged(boolean isGameOver) {
        if (isGameOver) {
            AnalyticsEvent event = MonitoringAction.GameOverMergeBlocks.INSTANCE.toAnalyticsEvent();
            Analytics analytics = AnalyticsManager.analytics;
            if (analytics != null) {
                analytics.logEvent(event);
            }
            MergeBlocksActivity mergeBlocksActivity = this.activity;
            // With the feature on, the reward-video diamond counter and the goal are reset. With
            // it off, the clean booster use count that BoosterButtonClickListener compares with
            // the level is reset.
            if (mergeBlocksActivity.getViewModel().isFeatureEnabled()) {
                PreferenceUtils.putInt(0, "diamonds_for_reward_video_counter");
                mergeBlocksActivity.getViewModel().goalValue = 0;
            } else {
                mergeBlocksActivity.getViewModel();
                PreferenceUtils.putInt(0, "clean_booster_usage_count_in_game_mb");
            }
            int actualTile = mergeBlocksActivity.getBiggestTile();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_home", mergeBlocksActivity.isFromHome());
            bundle.putSerializable("game_mode_type", null);
            bundle.putInt("biggest_tile", actualTile);
            bundle.putInt("biggest_tile_color", mergeBlocksActivity.getGamePlayBinding().gameView.getTileColor(actualTile));
            bundle.putLong("score", mergeBlocksActivity.getGamePlayBinding().gameView.game.score);
            // The stored high score is sent only when the game has a callback; otherwise 0 is
            // sent.
            bundle.putLong("high_score",
                    mergeBlocksActivity.getGamePlayBinding().gameView.game.gameCallback != null ? PreferenceUtils.getLong("de.dralelia.game_2048_high_magic_score") : 0L);
            mergeBlocksActivity.onGameOver(bundle);
        }
    }

    public final void onMoveCompleted() {
        MergeBlocksActivity mergeBlocksActivity = this.activity;
        int actualTile = mergeBlocksActivity.getBiggestTile();
        // Fires only for a tile above the last seen biggest, from 128 up. Going from 64 to 128
        // triggers it; staying at 128 does not.
        if (actualTile >= 128 && actualTile > mergeBlocksActivity.lastBiggestTile) {
            MergeBlocksViewModel viewModel = mergeBlocksActivity.getViewModel();
            // maxTile only grows here, so trackNewGoal runs only when that stored record is
            // beaten.
            if (actualTile > viewModel.maxTile) {
                viewModel.maxTile = actualTile;
                viewModel.trackNewGoal(actualTile);
            }
            // The next goal is double the tile, for example 256 after reaching 128.
            mergeBlocksActivity.nextGoalTile = actualTile << 1;
            mergeBlocksActivity.updateGoalView();
            mergeBlocksActivity.showTileAchieved(actualTile, true);
            SoundEffectsManager soundEffectsManager = mergeBlocksActivity.soundEffectsManager;
            if (soundEffectsManager != null) {
                soundEffectsManager.playSound(R.raw.level_up);
            }
        }
        // Set after every move, including moves that did not raise the biggest tile.
        mergeBlocksActivity.lastBiggestTile = actualTile;
    }

    public final void onTutorialStep(MagicGame.TutorialStep demonstrationStep) {
        int stepCase;
        // The step is mapped to its ordinal plus 1, with -1 for null. So null ends the tutorial,
        // value 1 shows the overlay, and values 2 and 3 update and animate the overlay that is
        // already shown.
        if (demonstrationStep == null) {
            stepCase = -1;
        } else {
            stepCase = demonstrationStep.ordinal() + 1;
        }
        MergeBlocksActivity mergeBlocksActivity = this.activity;
        if (stepCase != -1) {
            if (stepCase != 1) {
                if (stepCase != 2 && stepCase != 3) {
                    // Any other step value has no branch and throws.
                    MultiModeCallback.throwNoWhenBranch();
                    return;
                }
                mergeBlocksActivity.getGamePlayBinding().tutorialOverlay.setOnTouchListener(null);
                mergeBlocksActivity.hideTutorialHint();
                mergeBlocksActivity.updateTutorialMessage(demonstrationStep);
                mergeBlocksActivity.animateTutorialStep(demonstrationStep);
                return;
            }
            View tutorialOverlay = mergeBlocksActivity.getGamePlayBinding().tutorialOverlay;
            // Runs now if the view is already laid out, otherwise after its next layout.
            if (tutorialOverlay.isLaidOut() && !tutorialOverlay.isLayoutRequested()) {
                mergeBlocksActivity.showTutorialOverlay();
                mergeBlocksActivity.updateTutorialMessage(demonstrationStep);
                mergeBlocksActivity.animateTutorialStep(demonstrationStep);
                return;
            }
            tutorialOverlay.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first so the overlay is shown only once for this step, not on every
                    // later layout.
                    view.removeOnLayoutChangeListener(this);
                    mergeBlocksActivity.showTutorialOverlay();
                    mergeBlocksActivity.updateTutorialMessage(demonstrationStep);
                    mergeBlocksActivity.animateTutorialStep(demonstrationStep);
                }
            });
            return;
        }
        // A null step means the tutorial is over. This flag records it before the hint, touch
        // listener and message are cleared.
        PreferenceUtils.putBoolean("tutorial_magic_showed", true);
        mergeBlocksActivity.updateTutorialMessage(null);
        mergeBlocksActivity.hideTutorialHint();
        mergeBlocksActivity.getGamePlayBinding().tutorialOverlay.setOnTouchListener(null);
        mergeBlocksActivity.finishTutorial();
    }
}
