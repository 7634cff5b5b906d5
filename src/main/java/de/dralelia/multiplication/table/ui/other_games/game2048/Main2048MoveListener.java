/*
 * Reacts to each completed 2048 move by comparing the board's largest tile with the one seen after
 * the previous move. A new maximum of at least 128 counts as a reached goal; anything else at most
 * plays a progress sound. In both cases previousMaxTile is updated and the board refreshed
 * afterwards.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

import com.dralelia.numbergame.game.MainGame;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.common.SoundEffectsManager;

import java.util.ArrayList;

/**
 * Implementation of [MainGame.OnMoveCompletedListener] interface.
 * Handles game move completion events and updates the UI accordingly.
 * 
 * @param activity The [Main2048Activity] that this listener belongs to.
 */
public final class Main2048MoveListener implements MainGame.OnMoveCompletedListener {
    public final Main2048Activity activity;

    public Main2048MoveListener(Main2048Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMoveCompleted(ArrayList list) {
        Main2048Activity activity = this.activity;
        int maxTile = activity.getMaxTileValue();
        // For example, previousMaxTile 64 and maxTile 128 takes the goal branch. maxTile 64, or
        // 256 after 256, plays the progress sound only when the move list is non-empty.
        if (maxTile < 128 || maxTile <= activity.previousMaxTile) {
            if (!list.isEmpty()) {
                SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
                if (soundEffectsManager != null) {
                    soundEffectsManager.playSound(R.raw.game_2048_progress);
                }
            }
        } else {
            Main2048ViewModel mainGameViewModel = activity.getViewModel();
            // Tracking fires only when maxTile passes the highest value recorded in
            // lastTrackedGoal, so a repeated maximum is tracked once.
            if (maxTile > mainGameViewModel.lastTrackedGoal) {
                mainGameViewModel.lastTrackedGoal = maxTile;
                mainGameViewModel.trackNewGoal(maxTile);
            }
            // The next goal is double the new maximum, so 128 gives 256.
            activity.nextGoal = maxTile << 1;
            activity.updateNextGoal();
            activity.onGoalReached(maxTile, true);
            SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
            if (soundEffectsManager != null) {
                soundEffectsManager.playSound(R.raw.game_2048_tile_add);
            }
        }
        activity.previousMaxTile = maxTile;
        activity.onBoardChanged();
    }
}
