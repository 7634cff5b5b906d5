/*
 * Callback for the arrows gameplay screen, with the stored kind choosing among six actions on the
 * fragment. Kind 0 plays the collision sound and vibrates when enabled. Kind 1 reports a failed
 * level and navigates away once per finished level. Kinds 2 and 3 log a click and navigate to
 * settings or home. Kind 4 returns a back stack entry, and any other kind returns the fragment's
 * default view model factory.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.aldatra.analytics.Monitoring;
import com.aldatra.arrows.analytics.monitoring.Action;
import com.aldatra.arrows.analytics.monitoring.LevelAnalytics;
import com.aldatra.arrows.analytics.monitoring.MonitoringAction;
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent;
import com.aldatra.arrows.R;
import com.aldatra.arrows.audio.ArrowsSoundEffectsManager;
import com.aldatra.arrows.audio.ArrowsVibrationSettings;
import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.BaseViewModel;
import com.aldatra.arrows.ui.gameplay.GamePlayBoardVisualState;
import com.aldatra.arrows.ui.gameplay.GamePlayFragment;
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel;
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;
import com.aldatra.utils.Event;
import com.aldatra.utils.VibrationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GamePlayLambda implements Function0 {
    public final byte kind;
    public final GamePlayFragment fragment;

    public GamePlayLambda(GamePlayFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GamePlayFragment gamePlayFragment = this.fragment;
                FragmentActivity activity = gamePlayFragment.requireActivity();
                activity.getClass();
                // The cast throws ClassCastException if the hosting activity is not a
                // BaseActivity; a null sound manager only skips the sound.
                ArrowsSoundEffectsManager soundEffectsManager = ((BaseActivity) activity).arrowsSoundEffectsManager;
                if (soundEffectsManager != null) {
                    soundEffectsManager.playEffect(R.raw.arrow_collision);
                }
                // Vibration is controlled by a static setting, regardless of whether the sound
                // played.
                if (ArrowsVibrationSettings.enabled) {
                    FragmentActivity vibrationActivity = gamePlayFragment.requireActivity();
                    vibrationActivity.getClass();
                    VibrationManager.vibrate(vibrationActivity);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                // unit serves both as the Event payload and as the return value.
                GamePlayViewModel gamePlayViewModel = this.fragment.getViewModel();
                // The flag is cleared before anything else, so repeated invocations report and
                // navigate only once until levelFinished is set again.
                if (gamePlayViewModel.levelFinished) {
                    gamePlayViewModel.levelFinished = false;
                    // levelIndex counts from 0, so index 4 is reported as level "5".
                    int levelNumber = gamePlayViewModel.levelIndex + 1;
                    List<Monitoring> actions = new ArrayList<>();
                    actions.add(new MonitoringAction.LevelFailed(Action.LEVEL_FAILED,
                            Collections.singletonMap("level_number", String.valueOf(levelNumber))));
                    // Only selected levels add a milestone action; for level 5 its name would end
                    // in "_5".
                    if (LevelAnalytics.isTrackedLevel(levelNumber)) {
                        actions.add(new MonitoringAction.MilestoneLevelFailed(
                                "action_arrows_level_failed_" + levelNumber));
                    }
                    // Sent in list order: the general level-failed action first, then the
                    // milestone one if present.
                    for (Monitoring action : actions) {
                        gamePlayViewModel.sendMonitoring(action);
                    }
                    // Posts a new Event wrapping Unit to touchData before the navigation.
                    gamePlayViewModel.touchData.setValue(new Event<>(unit));
                    gamePlayViewModel.navigate(new ActionOnlyNavDirections(2131361874));
                }
                return unit;
            }
            case 2: {
                GamePlayFragment gamePlayFragment = this.fragment;
                ArrowsBoardView boardView = gamePlayFragment.boardView;
                // Remember the board state so it can be restored after the settings screen.
                if (boardView != null) {
                    gamePlayFragment.getViewModel().boardVisualState = boardView.saveBoardState();
                }
                BaseViewModel viewModel = gamePlayFragment.getViewModel();
                // The settings click is sent before the navigation request.
                viewModel.sendMonitoring(MonitoringEvent.ClickArrowsGameplaySettings.INSTANCE);
                viewModel.navigate(new ActionOnlyNavDirections(2131361875));
                return Unit.INSTANCE;
            }
            case 3: {
                BaseViewModel viewModel = this.fragment.getViewModel();
                viewModel.sendMonitoring(MonitoringEvent.ClickArrowsGameplayHome.INSTANCE);
                viewModel.navigateToHome();
                return Unit.INSTANCE;
            }
            case 4:
                // Looks up a back stack entry by destination id; the nav controller throws if that
                // destination is not on the back stack.
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(2131362945);
            default:
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
