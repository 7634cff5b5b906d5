/*
 * Routes taps on the out-of-lives dialog to the crossword game. Each click logs its monitoring
 * event through the dialog's view model and marks the dismissal as user-driven. It then acts on
 * the hosting MathCrosswordActivity and finally dismisses the dialog.
 */
package unnamed;

import de.dralelia.multiplication.table.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordOutOfLives;

/**
 * Click handler for the out-of-lives dialog. Kind 0 closes the game, 1 restarts the level, and any
 * other kind restores lives. Every branch tracks a monitoring event, sets dismissedByUser and then
 * closes the dialog.
 */
public final class MathCrosswordLivesClickListener implements View.OnClickListener {
    public final byte kind;
    public final DialogMathCrosswordOutOfLives dialog;

    public MathCrosswordLivesClickListener(DialogMathCrosswordOutOfLives dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        DialogMathCrosswordOutOfLives dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    dialog.getOutOfLivesViewModel().logEvent(MonitoringEvent.ClickMathCrosswordLoseClose.INSTANCE);
                    // Set in every branch before dismiss, so the flag is already true when the
                    // dialog closes.
                    dialog.dismissedByUser = true;
                    // requireActivity throws IllegalStateException if the dialog is no longer
                    // attached, and the cast below throws ClassCastException if the host is not a
                    // MathCrosswordActivity.
                    FragmentActivity hostActivity = dialog.requireActivity();
                    hostActivity.getClass();
                    ((MathCrosswordActivity) hostActivity).finish();
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    dialog.getOutOfLivesViewModel().logEvent(MonitoringEvent.ClickMathCrosswordLoseRestart.INSTANCE);
                    dialog.dismissedByUser = true;
                    FragmentActivity hostActivity = dialog.requireActivity();
                    hostActivity.getClass();
                    MathCrosswordActivity crosswordActivity = (MathCrosswordActivity) hostActivity;
                    // Buttons are refreshed only after the view model restarts the level, so they
                    // show the restarted state.
                    crosswordActivity.getViewModel().onRestartLevelClick();
                    crosswordActivity.updateButtonStates();
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    dialog.dismissedByUser = true;
                    dialog.getOutOfLivesViewModel().logEvent(MonitoringEvent.ClickMathCrosswordLoseRestore.INSTANCE);
                    FragmentActivity hostActivity = dialog.requireActivity();
                    hostActivity.getClass();
                    MathCrosswordActivity crosswordActivity = (MathCrosswordActivity) hostActivity;
                    // With the tutorial flag on, a life is offered through a rewarded video
                    // labeled with the reward string. If there is no video manager, the tap only
                    // logs and dismisses.
                    if (crosswordActivity.getViewModel().isTutorialEnabled()) {
                        IronSourceRewardedVideoManager rewardedVideoManager = crosswordActivity.getRewardedVideoManager();
                        if (rewardedVideoManager != null) {
                            String text = crosswordActivity.getString(R.string.math_crossword_reward_life);
                            text.getClass();
                            rewardedVideoManager.showRewardedVideo(crosswordActivity, text);
                        }
                    } else {
                        MathCrosswordViewModel model = crosswordActivity.getViewModel();
                        // Lives are reset only when the lives feature is enabled; otherwise this
                        // branch leaves the game unchanged.
                        if (model.isLivesEnabled()) {
                            model.resetLives();
                        }
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
