/*
 * Click handler for the result screen buttons, where kind picks the action. Kind 0 reports the
 * see-answers event and starts GameResultAnswersActivity with the game result and game type as
 * extras. Other kinds report the OK event and call onResultConfirmed. If the app is not ad-free
 * and an ads manager is set, they then announce an interstitial request and either call the
 * manager's preloadInterstitial or pass the title text to its interstitial manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager;
import com.aldatra.ads.fullscreen.base.BaseAdsInterstitialManager;
import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.remoteconfig.FeatureFlagManager;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.models.GameResult;
import de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity;
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType;
import de.dralelia.multiplication.table.ui.result.GameResultActivity;

public final class GameResultClickListener implements View.OnClickListener {
    public final byte kind;
    public final GameResultActivity activity;

    public GameResultClickListener(GameResultActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameResultActivity.Companion companion = GameResultActivity.INSTANCE;
                AnalyticsEvent event = MonitoringEvent.ClickGameResultSeeAnswers.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // Reporting is skipped while AnalyticsManager.analytics is null, but the
                // navigation below still happens.
                if (analytics != null) {
                    analytics.reportEvent(event);
                }
                GameResultAnswersActivity.Companion companion2 = GameResultAnswersActivity.INSTANCE;
                Context context = view.getContext();
                // getClass throws NullPointerException on a null context before any intent is
                // built.
                context.getClass();
                GameResult gameResult = this.activity.getGameResult();
                GameType gameType = (GameType) this.activity.gameTypeLazy.getValue();
                companion2.getClass();
                // These checks throw on a null result or game type, so no activity starts with
                // missing extras.
                gameResult.getClass();
                gameType.getClass();
                Intent intent = new Intent(context, (Class<?>) GameResultAnswersActivity.class);
                intent.putExtra("extra_result", gameResult);
                intent.putExtra("extra_game_type", gameType);
                context.startActivity(intent);
                break;
            }
            default: {
                GameResultActivity.Companion companion3 = GameResultActivity.INSTANCE;
                AnalyticsEvent event = MonitoringEvent.ClickGameResultOk.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.reportEvent(event);
                }
                // onResultConfirmed runs before the ad-free check, so it is called whether or not
                // ads are shown.
                this.activity.onResultConfirmed();
                FeatureFlagManager featureFlagManager = ConfigRepository.featureFlagManager;
                if (!ConfigRepository.isAdFree()) {
                    String titleText = this.activity.getTitleText();
                    IronSourceInterstitialAndActivityBannerManager ironSourceInterstitialAndActivityBannerManager = this.activity.adsManager;
                    if (ironSourceInterstitialAndActivityBannerManager != null) {
                        // This is called before the load check, so it runs whether or not the
                        // interstitial is already loaded.
                        this.activity.onInterstitialRequested(titleText);
                        if (ironSourceInterstitialAndActivityBannerManager.isInterstitialLoaded()) {
                            ironSourceInterstitialAndActivityBannerManager.preloadInterstitial();
                        } else {
                            // A null interstitialManager leaves this branch doing nothing beyond
                            // the earlier onInterstitialRequested call.
                            BaseAdsInterstitialManager baseAdsInterstitialManager = ironSourceInterstitialAndActivityBannerManager.interstitialManager;
                            if (baseAdsInterstitialManager != null) {
                                baseAdsInterstitialManager.preloadInterstitial(titleText);
                            }
                        }
                    }
                    break;
                }
                break;
            }
        }
    }
}
