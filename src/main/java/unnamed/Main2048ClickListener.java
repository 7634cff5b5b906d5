/*
 * Handles clicks on the 2048 game screen. A byte fixed at construction picks one of several
 * actions, all run on the stored activity: opening the goal dialog, checking diamonds, offering a
 * rewarded ad, resetting the board view, or opening the pause dialog. The two branches that log
 * analytics skip logging while AnalyticsManager.analytics is null.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.remoteconfig.FeatureFlagManager;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity;
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogPause2048;
import de.dralelia.multiplication.table.ui.other_games.game2048.view.Main2048View;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge;

public final class Main2048ClickListener implements View.OnClickListener {
    /**
     * 0 is the goal dialog, 1 the diamond check, 2 the rewarded ad and 3 the board reset; any
     * other value opens the pause dialog.
     */
    public final byte action;
    public final Main2048Activity activity;

    public Main2048ClickListener(Main2048Activity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        Main2048Activity main2048Activity = this.activity;
        switch (action) {
            case 0:
                Main2048Activity.Companion companion = Main2048Activity.Companion;
                AnalyticsEvent analyticsEvent = MonitoringEvent.ClickGoal2048.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // If no analytics instance is set, only the logging is skipped and the dialog
                // still opens.
                if (analytics != null) {
                    analytics.logEvent(analyticsEvent);
                }
                main2048Activity.showGoalDialog(main2048Activity.nextGoal, false);
                return;
            case 1:
                Main2048Activity.Companion companion2 = Main2048Activity.Companion;
                // Only a shortfall has an effect here: with fewer diamonds than required, the
                // not-enough prompt is shown with true; with enough diamonds, the click returns
                // and does nothing more.
                if (Main2048DiamondsDataBridge.getActualDiamonds(main2048Activity) < main2048Activity.getRequiredDiamonds()) {
                    main2048Activity.showNotEnoughDiamonds(true);
                    return;
                }
                return;
            case 2:
                Main2048Activity.Companion companion3 = Main2048Activity.Companion;
                AnalyticsEvent analyticsEvent2 = MonitoringEvent.ClickAdsGetDiamonds.INSTANCE.toAnalyticsEvent();
                Analytics analytics2 = AnalyticsManager.analytics;
                if (analytics2 != null) {
                    analytics2.logEvent(analyticsEvent2);
                }
                // After logging, nothing happens unless the board's game is active.
                if (main2048Activity.getBinding().gameplay.mainView.getGame().isActive()) {
                    int rewardedAdsWatched = main2048Activity.getViewModel().rewardedAdsWatched;
                    FeatureFlagManager featureFlagManager = ConfigRepository.getFeatureFlagManager();
                    // The ad is offered only while the count watched in the view model is below
                    // the configured maximum. With a maximum of 3 and 3 already watched, the
                    // branch shows a short toast instead, since duration 0 is Toast.LENGTH_SHORT.
                    if (rewardedAdsWatched < ConfigRepository.getMaxRewardedAds()) {
                        main2048Activity.showRewardedAd();
                        return;
                    } else {
                        // ad_is_not_ready_please_try_again_later_title
                        Toast.makeText(main2048Activity, 2132018400, 0).show();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                Main2048Activity.Companion companion4 = Main2048Activity.Companion;
                Main2048View mainView = main2048Activity.getBinding().gameplay.mainView;
                // Both offsets and the last move are cleared before invalidate, so the next draw
                // starts from zero offset with no stored move. The activity is told about the
                // reset only after that.
                mainView.offsetX = 0.0f;
                mainView.offsetY = 0.0f;
                mainView.getGame().setLastMove(null);
                mainView.invalidate();
                main2048Activity.onBoardReset();
                return;
            default:
                Main2048Activity.Companion companion5 = Main2048Activity.Companion;
                DialogPause2048.Companion.getClass();
                // Each click creates a new pause dialog and shows it under the tag DialogPause.
                new DialogPause2048().show(main2048Activity.getSupportFragmentManager(), "DialogPause");
                return;
        }
    }
}
