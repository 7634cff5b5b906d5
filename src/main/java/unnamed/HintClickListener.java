/*
 * Handles a hint button press on a playing screen: it logs a hint-click event when analytics is
 * set up, then grants a hint and refreshes the shown hint count. With increase set, the hint comes
 * from a per-game free allowance compared against ConfigRepository.getFreeHintsLimit(); otherwise
 * one is taken from the count kept in MathHintsRepository. All game state lives on the fragment;
 * the listener holds only its three final fields.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.remoteconfig.FeatureFlagManager;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.other_games.core.MathHintsRepository;
import de.dralelia.multiplication.table.ui.other_games.core.OtherGamesAnalyticsFragment;
import de.dralelia.multiplication.table.ui.other_games.memo.BaseMemoPlayingFragment;
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

/**
 * Hint button handler for three game screens, chosen by mode. Mode 0 is memo, 1 is Balance and Hard
 * math (played on the exam's screen here), and any other value is test. fragment must be the
 * matching subclass, or the cast throws. When
 * increase is true, free hints are spent up to the configured limit. When it is false, the hint
 * count in the hints repository is lowered.
 */
public final class HintClickListener implements View.OnClickListener {
    public final byte mode;
    /**
     * Its runtime class must match the mode's branch; the listener never checks this before
     * casting.
     */
    public final OtherGamesAnalyticsFragment fragment;
    public final boolean increase;

    public HintClickListener(OtherGamesAnalyticsFragment fragment, boolean z, byte b) {
        this.mode = b;
        this.fragment = fragment;
        this.increase = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int messageRes;
        FeatureFlagManager featureFlagManager;
        switch (this.mode) {
            case 0:
                // The cast fails with ClassCastException if fragment is not a
                // BaseMemoPlayingFragment. Unlike the other branches this one does not stop on a
                // finished game, so the event is logged on every press.
                BaseMemoPlayingFragment baseMemoPlayingFragment = (BaseMemoPlayingFragment) this.fragment;
                AnalyticsEvent memoHintEvent = new MonitoringEvent.ClickOtherGamesHint("power_memo").toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(memoHintEvent);
                }
                if (this.increase) {
                    int usedHints = baseMemoPlayingFragment.freeHintsUsed;
                    featureFlagManager = ConfigRepository.getFeatureFlagManager();
                    // freeHintsUsed is raised before canUseHint is checked, so a press that passes
                    // the limit test uses up an allowance even when no hint can be shown. Example
                    // with a limit of 3: at 2 used, a press moves it to 3, and the next press
                    // shows no_more.
                    if (usedHints < ConfigRepository.getFreeHintsLimit()) {
                        baseMemoPlayingFragment.freeHintsUsed++;
                        if (baseMemoPlayingFragment.canUseHint()) {
                            baseMemoPlayingFragment.setHintEnabled(false);
                            baseMemoPlayingFragment.useHint();
                            baseMemoPlayingFragment.updateHintsCount();
                            return;
                        }
                        return;
                    }
                    baseMemoPlayingFragment.showMessage(R.string.no_more);
                    return;
                }
                // The paid path acts only when canUseHint is true, so a refused press leaves the
                // repository count unchanged.
                if (baseMemoPlayingFragment.canUseHint()) {
                    baseMemoPlayingFragment.setHintEnabled(false);
                    baseMemoPlayingFragment.useHint();
                    MathHintsRepository mathHintsRepository = (MathHintsRepository) baseMemoPlayingFragment.hintsRepository.getValue();
                    // The repository comes from hintsRepository.getValue(); the count is lowered
                    // by one with no floor in this code, so a stored 0 would be written back as
                    // -1.
                    mathHintsRepository.setHintsCount(mathHintsRepository.getHintsCount() - 1);
                    baseMemoPlayingFragment.updateHintsCount();
                    return;
                }
                return;
            case 1:
                BasePlayingProgressTestFragment basePlayingProgressFragment = (BasePlayingProgressTestFragment) this.fragment;
                // A finished game ignores the press entirely, before any event is logged.
                if (basePlayingProgressFragment.isGameFinished) {
                    return;
                }
                // The event label is the game type's lowerName, so each game type reports under
                // its own name.
                AnalyticsEvent progressHintEvent = new MonitoringEvent.ClickOtherGamesHint(basePlayingProgressFragment.getGameType().lowerName()).toAnalyticsEvent();
                Analytics analytics2 = AnalyticsManager.analytics;
                if (analytics2 != null) {
                    analytics2.logEvent(progressHintEvent);
                }
                if (this.increase) {
                    messageRes = R.string.no_more;
                    featureFlagManager = ConfigRepository.getFeatureFlagManager();
                    // Here the free counter on testState rises only after the hint is used, unlike
                    // the memo branch; at the limit the press only shows no_more.
                    if (basePlayingProgressFragment.testState.usedFreeHints < ConfigRepository.getFreeHintsLimit()) {
                        basePlayingProgressFragment.disableHint();
                        basePlayingProgressFragment.useHint();
                        basePlayingProgressFragment.testState.usedFreeHints++;
                        basePlayingProgressFragment.updateHintsCount();
                        return;
                    }
                    basePlayingProgressFragment.showMessage(messageRes);
                    return;
                }
                // No canUseHint check guards the paid path in this branch: every press on an
                // unfinished game disables the button, uses a hint and lowers the count by one.
                basePlayingProgressFragment.disableHint();
                basePlayingProgressFragment.useHint();
                MathHintsRepository mathHintsRepository2 = basePlayingProgressFragment.hintsRepository;
                mathHintsRepository2.setHintsCount(mathHintsRepository2.getHintsCount() - 1);
                basePlayingProgressFragment.updateHintsCount();
                return;
            default:
                BasePlayingProgressTestFragment basePlayingProgressTestFragment = (BasePlayingProgressTestFragment) this.fragment;
                if (basePlayingProgressTestFragment.isGameFinished) {
                    return;
                }
                // Same flow as the branch above, but every press logs the single
                // ClickTestGamesHint event instead of a per-game label.
                AnalyticsEvent testHintEvent = MonitoringEvent.ClickTestGamesHint.INSTANCE.toAnalyticsEvent();
                Analytics analytics3 = AnalyticsManager.analytics;
                if (analytics3 != null) {
                    analytics3.logEvent(testHintEvent);
                }
                if (this.increase) {
                    messageRes = R.string.no_more;
                    featureFlagManager = ConfigRepository.getFeatureFlagManager();
                    if (basePlayingProgressTestFragment.testState.usedFreeHints < ConfigRepository.getFreeHintsLimit()) {
                        basePlayingProgressTestFragment.disableHint();
                        basePlayingProgressTestFragment.useHint();
                        basePlayingProgressTestFragment.testState.usedFreeHints++;
                        basePlayingProgressTestFragment.updateHintsCount();
                        return;
                    }
                    basePlayingProgressTestFragment.showMessage(messageRes);
                    return;
                }
                // As above, the paid path lowers the repository count on every press that reaches
                // it, with no availability check in this listener.
                basePlayingProgressTestFragment.disableHint();
                basePlayingProgressTestFragment.useHint();
                MathHintsRepository mathHintsRepository3 = basePlayingProgressTestFragment.hintsRepository;
                mathHintsRepository3.setHintsCount(mathHintsRepository3.getHintsCount() - 1);
                basePlayingProgressTestFragment.updateHintsCount();
                return;
        }
    }
}
