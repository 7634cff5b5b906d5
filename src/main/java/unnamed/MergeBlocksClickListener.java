/*
 * Click listener for MergeBlocksActivity whose action is picked by kind: 0 checks the diamond
 * balance against the clean booster price, 1 logs a goal click and shows the next goal tile, and
 * any other kind opens the pause dialog.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogPause;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge;

public final class MergeBlocksClickListener implements View.OnClickListener {
    public final byte kind;
    public final MergeBlocksActivity activity;

    public MergeBlocksClickListener(MergeBlocksActivity mergeBlocksActivity, byte b) {
        this.kind = b;
        this.activity = mergeBlocksActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        MergeBlocksActivity mergeBlocksActivity = activity;
        switch (b) {
            case 0:
                MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
                // Only a balance strictly below the price shows the message; e.g. 9 diamonds
                // against a price of 10 shows it, 10 against 10 does not.
                if (Main2048DiamondsDataBridge.getActualDiamonds(mergeBlocksActivity) < mergeBlocksActivity.getCleanBoosterPrice()) {
                    mergeBlocksActivity.showNotEnoughDiamonds(true);
                    break;
                }
                return;
            case 1:
                MergeBlocksActivity.Companion companion2 = MergeBlocksActivity.Companion;
                AnalyticsEvent analyticsEventAnalyticsEvent = MonitoringEvent.ClickGoalMergeBlocks.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // Analytics may be null; the event is then dropped, but showTileAchieved still
                // runs with false as its second argument.
                if (analytics != null) {
                    analytics.logEvent(analyticsEventAnalyticsEvent);
                }
                mergeBlocksActivity.showTileAchieved(mergeBlocksActivity.nextGoalTile, false);
                break;
            default:
                MergeBlocksActivity.Companion companion3 = MergeBlocksActivity.Companion;
                // A new DialogPause is created on each click and shown under the tag DialogPause
                // in the support fragment manager.
                new DialogPause().show(mergeBlocksActivity.getSupportFragmentManager(), "DialogPause");
                break;
        }
    }
}
