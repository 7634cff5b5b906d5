package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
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
 * Kind 0 drives the text input adapter. Kind 1, and any other value, handles the end of lives in a
 * game.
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

   public GamePlayAction(boolean flag, LegacyPlatformTextInputServiceAdapter adapter) {
      this.kind = 0;
      this.flag = flag;
      this.target = adapter;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter) target;
            if (flag) {
               adapter.i();
            }
            return result;
         }
         default: {
            GamePlayViewModel model = (GamePlayViewModel) target;
            // Nothing happens unless lives have ended.
            if ((Boolean) model.livesEnded.getValue()) {
               GameLevel level = model.gameLevel;
               level.getClass();
               Action action = Action.LIVES_ENDS;
               Map payload = MonitoringPayload.buildLevelParams(level);
               model.trackAction(new MonitoringAction.FdLivesEnd(action, payload, 4));
               // The backup request is tracked only when a backup can always be offered or the
               // offer has not been shown yet.
               if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                  model.trackAction(MonitoringAction.RvBackupRewardedRequest.instance);
               }
               // The offer goes ahead when a rewarded ad is available, or when a backup is
               // available and flag is true.
               if (!model.isRewardedAvailable() && (!model.isBackupAvailable() || !flag)) {
                  if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                     model.trackAction(MonitoringAction.RvBackupRewardedShowNothing.instance);
                  }
               } else if (model.canAlwaysOfferBackup() || !model.backupOfferShown) {
                  if (!model.canAlwaysOfferBackup()) {
                     // The offer is marked as shown, so it is skipped next time unless backups can
                     // always be offered.
                     model.backupOfferShown = true;
                  }
                  // Returning here means gameOverEvent is not posted when the offer is navigated
                  // to.
                  model.navigate(new ActionOnlyNavDirections(2131361880));
                  return result;
               }
               // Reached when no offer is navigated to, either because nothing is available or
               // because the offer was already shown.
               MiscUtils.postEvent(result, model.gameOverEvent);
            }
            return result;
         }
      }
   }
}
