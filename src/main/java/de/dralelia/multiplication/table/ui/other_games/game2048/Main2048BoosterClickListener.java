/*
 * Handles clicks on the two 2048 booster buttons, with the byte passed to the constructor choosing
 * between clean-up and undo. Each path first checks the game state held by the activity's main
 * view. It then checks whether the view model says boosters cost diamonds: if so it checks the
 * diamond balance, otherwise, for clean-up only, a stored usage count against a free limit.
 * Outcomes and refusals are shown through the activity as hints, toasts, sounds and diamond
 * updates.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

import android.view.View;
import android.widget.Toast;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.core.view.booster.BoosterViewType;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.common.SoundEffectsManager;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

/**
 * [View.OnClickListener] for booster buttons.
 * Handles different actions based on the booster type.
 * 
 * @param boosterType The type of booster:
 * - 0: Clean Up (cleans up the board)
 * - any other value: Undo (undoes the last move)
 * @param activity The [Main2048Activity] that this listener belongs to.
 */
public final class Main2048BoosterClickListener implements View.OnClickListener {
    public final byte boosterType;
    public final Main2048Activity activity;

    public Main2048BoosterClickListener(Main2048Activity activity, byte boosterType) {
        this.boosterType = boosterType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      switch (this.boosterType) {
      case 0: {
          Main2048Activity activity = this.activity;

          // Hides the booster hint on every clean-up click, even when the game is not active.
          activity.setBoosterHintVisible(false);

          if (activity.getBinding().gameplay.mainView.getGame().isActive()) {
              if (activity.getBinding().gameplay.mainView.getGame().canCleanUp()) {
                  if (activity.getViewModel().areBoostersPaid()) {
                      // The cancel branch comes before the price check, so leaving clean-up mode
                      // never needs diamonds. With 4 diamonds and a price of 5, starting is
                      // refused but cancelling still works.
                      if (activity.getBinding().gameplay.mainView.getGame().isCleanUpMode()) {
                          activity.cancelCleanUp();
                      } else if (Main2048DiamondsDataBridge.getActualDiamonds(activity) >= activity.getCleanUpPrice()) {
                          activity.startCleanUp();
                      } else {
                          activity.showNotEnoughDiamonds(false);
                      }
                  } else {
                      activity.getViewModel();
                      // The stored count is compared before the mode check, so once the limit is
                      // reached even cancelling is refused here. For example, with a limit of 3,
                      // counts 0 to 2 start or cancel clean-up and a count of 3 shows the limit
                      // hint.
                      if (PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048") < activity.getViewModel().getFreeCleanUpLimit()) {
                          if (activity.getBinding().gameplay.mainView.getGame().isCleanUpMode()) {
                              activity.cancelCleanUp();
                          } else {
                              activity.startCleanUp();
                          }
                      } else {
                          Main2048Activity.showHint(activity, R.string.booster_clean_limit_exceeded, activity.getBinding().btnBoosterClean);
                      }
                  }
              } else {
                  Main2048Activity.showHint(activity, R.string.game_start_clean_up_wrong_state, activity.getBinding().btnBoosterClean);
              }
          }

          // Runs whatever the outcome, including when the game was inactive and nothing else
          // happened.
          activity.updateCleanBoosterState();
          return;
      }
      default: {
          Main2048Activity activity = this.activity;
          // Undo is ignored outright while the game is inactive or in clean-up mode: no hint
          // change, no message and no refresh of the clean booster state.
          if (activity.getBinding().gameplay.mainView.getGame().isActive() && !activity.getBinding().gameplay.mainView.getGame().isCleanUpMode()) {
              activity.setBoosterHintVisible(false);
              if (activity.getBinding().gameplay.mainView.getGame().canUndo()) {
                  if (activity.getViewModel().areBoostersPaid()) {
                      // Equal amounts pass, so a balance of exactly the undo price leaves zero
                      // diamonds. getUndoPrice is read again for removal and display, so a price
                      // that changed between these reads would charge and show a different amount
                      // than was checked.
                      if (Main2048DiamondsDataBridge.getActualDiamonds(activity) >= activity.getUndoPrice()) {
                          // The usage event is logged before the undo runs, and is skipped when no
                          // Analytics instance is set.
                          AnalyticsEvent event = new MonitoringEvent.BoosterUsed(BoosterViewType.Back, false).toAnalyticsEvent();
                          Analytics analytics = AnalyticsManager.analytics;
                          if (analytics != null) {
                              analytics.logEvent(event);
                          }
                          activity.undoLastMove();
                          SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
                          if (soundEffectsManager != null) {
                              soundEffectsManager.playSound(R.raw.game_2048_booster_undo);
                          }
                          // Diamonds are removed only after the undo has been applied.
                          Main2048DiamondsDataBridge.removeDiamonds(activity, activity.getUndoPrice());
                          activity.showDiamondsSpent(activity.getUndoPrice());
                          activity.onBoardChanged();
                      } else {
                          activity.showNotEnoughDiamonds(false);
                      }
                  } else {
                      // Free undo has no usage limit here: it logs, undoes and refreshes the board
                      // without charging diamonds.
                      AnalyticsEvent event = new MonitoringEvent.BoosterUsed(BoosterViewType.Back, false).toAnalyticsEvent();
                      Analytics analytics = AnalyticsManager.analytics;
                      if (analytics != null) {
                          analytics.logEvent(event);
                      }
                      activity.undoLastMove();
                      SoundEffectsManager soundEffectsManager = activity.soundEffectsManager;
                      if (soundEffectsManager != null) {
                          soundEffectsManager.playSound(R.raw.game_2048_booster_undo);
                      }
                      activity.onBoardChanged();
                  }
              } else {
                  // Duration 0 is Toast.LENGTH_SHORT.
                  Toast.makeText(activity, R.string.game_start_undo_wrong_state, 0).show();
              }
              activity.updateCleanBoosterState();
              return;
          }
          return;
      }
  }
    }
}
