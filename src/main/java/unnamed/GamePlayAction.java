/*
 * Acts only when livesEnded holds true: it logs the loss with the level's parameters, then either
 * navigates to a backup offer screen or posts a game-over event. The constructor fixes kind at 1,
 * so the switch always takes its default branch. Offer eligibility, canAlwaysOfferBackup or no
 * offer shown yet, is checked afresh at each step rather than stored.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;

import de.dralelia.multiplication.table.analytics.monitoring.Action;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload;
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the end of lives in a game (kind 1; the decompile's kind 0 was Compose text-input code).
 */
public final class GamePlayAction implements Function0 {
   public final byte kind;
   public final Object target;
   public final boolean flag;

   public GamePlayAction(GamePlayViewModel model, boolean flag) {
      this.kind = 1;
      this.target = model;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (kind) {
         default: {
            GamePlayViewModel model = (GamePlayViewModel) target;
            if ((Boolean) model.livesEnded.getValue()) {
               GameLevel level = model.getGameLevel();
               level.getClass();
               Action action = Action.LIVES_ENDS;
               Map payload = MonitoringPayload.INSTANCE.buildLevelParams(level);
               model.trackAction(new MonitoringAction.FdLivesEnd(action, payload));
               if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                  model.trackAction(MonitoringAction.RvBackupRewardedRequest.INSTANCE);
               }
               // Nothing can be shown when no rewarded ad is available and either no backup is
               // available or flag is false; e.g. rewarded unavailable, backup available and flag
               // false logs ShowNothing if eligible and falls through to the game-over event.
               if (!model.isRewardedAvailable() && (!model.isBackupAvailable() || !flag)) {
                  if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                     model.trackAction(MonitoringAction.RvBackupRewardedShowNothing.INSTANCE);
                  }
               } else if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                  // backupOfferShown is set only when offers are not always allowed, so later
                  // calls stop offering; navigating then returns early and no game-over event is
                  // posted.
                  if (!model.canAlwaysOfferBackup()) {
                     model.backupOfferShown = true;
                  }
                  model.navigate(new ActionOnlyNavDirections(2131361880));
                  return result;
               }
               MiscUtils.postEvent(result, model.gameOverEvent);
            }
            return result;
         }
      }
   }
}
