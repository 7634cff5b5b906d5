/*
 * Handles one of two click actions for a test fragment, chosen by kind. Kind 0 logs a skip event
 * and skips the test; any other kind runs the hint flow. The hint flow checks the fragment's
 * hintBlocked flag and compares the used hints in testState with the configured limit. It then
 * either shows a rewarded video through the fragment's manager or shows a message, reading and
 * writing fragment state along the way.
 */
package unnamed;

import android.view.View;

import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager;
import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.remoteconfig.FeatureFlagManager;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

public final class PlayingTestClickListener implements View.OnClickListener {
    public final byte kind;
    public final BasePlayingProgressTestFragment fragment;

    public PlayingTestClickListener(BasePlayingProgressTestFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        BasePlayingProgressTestFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AnalyticsEvent analyticsEvent = MonitoringEvent.ClickGamePlayTestSkip.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // If no analytics instance is set, the event is dropped, but the test is still
                // skipped.
                if (analytics != null) {
                    analytics.logEvent(analyticsEvent);
                }
                fragment.skipTest();
                return;
            default:
                // While hints are blocked, the click does nothing at all, not even logging.
                if (!fragment.hintBlocked) {
                    AnalyticsEvent analyticsEvent2 = MonitoringEvent.ClickTestGamesHint.INSTANCE.toAnalyticsEvent();
                    Analytics analytics2 = AnalyticsManager.analytics;
                    if (analytics2 != null) {
                        analytics2.logEvent(analyticsEvent2);
                    }
                    FeatureFlagManager featureFlagManager = ConfigRepository.getFeatureFlagManager();
                    int hintLimit = ConfigRepository.getHintLimit();
                    int usedHints = fragment.testState.usedHints;
                    // For example, with a limit of 3, used counts 0 to 2 continue and 3 shows the
                    // reward-count message. A limit of 0 always shows that message.
                    if (usedHints < hintLimit) {
                        IronSourceRewardedVideoManager rewardedVideoManager = fragment.rewardedVideoManager;
                        // A missing manager or an unavailable video shows the not-available
                        // message without preparing a hint.
                        if (rewardedVideoManager == null || !rewardedVideoManager.isRewardedAvailable()) {
                            fragment.showMessage(R.string.rewardedNotAvailable);
                        } else {
                            fragment.prepareRewardedHint();
                            // After prepareRewardedHint, the manager is read from the field again
                            // and availability is checked again. If the video is no longer
                            // available, a load is started instead of showing it.
                            IronSourceRewardedVideoManager rewardedVideoManager2 = fragment.rewardedVideoManager;
                            if (rewardedVideoManager2 != null) {
                                if (rewardedVideoManager2.isRewardedAvailable()) {
                                    // rewardedVideoShown is set before showRewardedVideo is
                                    // called, and isActive is cleared only after the call returns,
                                    // so an exception during the show leaves isActive unchanged.
                                    fragment.testState.rewardedVideoShown = true;
                                    rewardedVideoManager2.showRewardedVideo(fragment.requireActivity(), fragment.getString(R.string.video_hint_description));
                                    fragment.testState.isActive = false;
                                } else {
                                    rewardedVideoManager2.loadRewardedVideo();
                                }
                            }
                        }
                    } else {
                        fragment.showMessage(R.string.resource_reward_count_desc);
                    }
                }
                return;
        }
    }
}
