/*
 * Click handler for the two booster buttons of the merge blocks game, with the type byte choosing
 * which one. Both paths ignore taps while input is blocked or the game is inactive, hide the
 * booster hint, and refresh the undo button at the end. The clean booster cancels pick mode if it
 * is on. Otherwise it starts after a diamond check when the view model's feature flag is on, or
 * after a free-use check against the level when it is off. The undo booster logs an analytics
 * event, plays a click and undoes the last move. It removes diamonds only when the feature is on.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.view.View;
import android.widget.Toast;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.core.view.booster.BoosterViewType;
import com.aldatra.magicnumbergame.game.MagicView;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.common.SoundEffectsManager;
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

public final class BoosterButtonClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the clean booster, and every other value selects undo.
     */
    public final byte type;
    public final LayoutGamePlayMergeBlocksBinding binding;
    public final MergeBlocksActivity activity;

    public BoosterButtonClickListener(LayoutGamePlayMergeBlocksBinding binding, MergeBlocksActivity activity, byte type) {
        this.type = type;
        this.binding = binding;
        this.activity = activity;
    }

    // Type 0 handles the clean booster, any other type the undo booster.
    @Override
    public final void onClick(View view) {
        MergeBlocksActivity activity = this.activity;
        LayoutGamePlayMergeBlocksBinding binding = this.binding;
        switch (this.type) {
            case 0: {
                MagicView gameView = binding.gameView;
                if (!gameView.inputBlocked && gameView.getGame().isActive()) {
                    activity.setBoostersHintVisible(false);
                    if (gameView.getGame().canClean()) {
                        // A tap while already picking a tile cancels pick mode, and no booster is
                        // started for that tap.
                        if (gameView.getTouchState() == MagicView.TouchState.PICK) {
                            activity.cancelPickMode();
                        } else if (activity.getViewModel().isFeatureEnabled()) {
                            // Only the balance is checked here; this path removes no diamonds
                            // itself.
                            if (Main2048DiamondsDataBridge.getActualDiamonds(activity) >= activity.getCleanBoosterPrice()) {
                                activity.startCleanBooster();
                            } else {
                                activity.showNotEnoughDiamonds(false);
                            }
                        } else {
                            activity.getViewModel();
                            // Without the feature, free uses are allowed up to the current level.
                            // At level 3 with 2 recorded uses the booster starts; with 3 uses the
                            // toast appears.
                            if (PreferenceUtils.getInt("clean_booster_usage_count_in_game_mb") < activity.getViewModel().getCurrentLevel()) {
                                activity.startCleanBooster();
                            } else {
                                // A duration of 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(activity, R.string.free_booster_used_two, 0).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, R.string.booster_empty_message, 0).show();
                    }
                    activity.updateUndoButton();
                }
                return;
            }
            default: {
                MagicView gameView = binding.gameView;
                // Unlike clean, undo is refused outright while pick mode is active.
                if (!gameView.inputBlocked && gameView.getGame().isActive() && gameView.getTouchState() != MagicView.TouchState.PICK) {
                    activity.setBoostersHintVisible(false);
                    if (gameView.getGame().canUndo) {
                        if (activity.getViewModel().isFeatureEnabled()) {
                            // Diamonds are taken only when the balance covers the price. For
                            // example, a price of 5 with 4 diamonds shows the not-enough message,
                            // and nothing is undone.
                            if (Main2048DiamondsDataBridge.getActualDiamonds(activity) >= activity.getUndoPrice()) {
                                AnalyticsEvent event = new MonitoringEvent.BoosterUsed(BoosterViewType.Back, true)
                                        .toAnalyticsEvent();
                                Analytics analytics = AnalyticsManager.analytics;
                                if (analytics != null) {
                                    analytics.logEvent(event);
                                }
                                activity.prepareUndo();
                                SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
                                if (soundEffectsManager != null) {
                                    soundEffectsManager.playSound(R.raw.click);
                                }
                                // The price is removed after prepareUndo and before performUndo.
                                // The same getUndoPrice value is then shown as the amount spent.
                                Main2048DiamondsDataBridge.removeDiamonds(activity, activity.getUndoPrice());
                                activity.showDiamondsSpent(activity.getUndoPrice());
                                activity.performUndo();
                            } else {
                                activity.showNotEnoughDiamonds(false);
                            }
                        } else {
                            // Free path: the same analytics, preparation and sound as the paid
                            // one, but diamonds are never touched.
                            AnalyticsEvent event = new MonitoringEvent.BoosterUsed(BoosterViewType.Back, true)
                                    .toAnalyticsEvent();
                            Analytics analytics = AnalyticsManager.analytics;
                            if (analytics != null) {
                                analytics.logEvent(event);
                            }
                            activity.prepareUndo();
                            SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
                            if (soundEffectsManager != null) {
                                soundEffectsManager.playSound(R.raw.click);
                            }
                            activity.performUndo();
                        }
                    } else {
                        Toast.makeText(activity, R.string.booster_swap_empty_message, 0).show();
                    }
                    // Runs after every attempt, whether paid, free or refused for having nothing
                    // to undo.
                    activity.updateUndoButton();
                }
                return;
            }
        }
    }
}
