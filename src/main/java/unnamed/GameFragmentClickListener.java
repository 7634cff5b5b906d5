/*
 * Click handler for the game screen, where kind chooses the button. Kind 0 opens the pause dialog
 * unless input is locked, disarming any armed bomb first. Other kinds toggle bomb arming: an armed
 * bomb is disarmed; otherwise the bomb is armed when boosters are unlimited or bombs remain, and a
 * rewarded BOMB booster is requested when none remain. Changes to the armed flag are followed by
 * publishState, except that kind 0 skips it when the engine is null.
 */
package unnamed;

import android.view.View;

import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.RewardedBoosterType;
import com.aldatra.blockpuzzle.analytics.MonitoringEvent;
import com.aldatra.blockpuzzle.engine.GameEngine;
import com.aldatra.blockpuzzle.ui.dialog.PauseDialogFragment;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.GameViewModel;

public final class GameFragmentClickListener implements View.OnClickListener {
    public final byte kind;
    public final GameFragment fragment;

    public GameFragmentClickListener(GameFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Locked input makes the click do nothing at all, including the event log.
                if (!this.fragment.getViewModel().getUiState().getValue().getInputLocked()) {
                    GameViewModel viewModel = this.fragment.getViewModel();
                    if (viewModel.getBombArmed()) {
                        viewModel.setBombArmed(false);
                        if (viewModel.getEngine() != null) {
                            viewModel.publishState();
                        }
                    }
                    BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePause.INSTANCE);
                    new PauseDialogFragment().show(this.fragment.getChildFragmentManager(), "BlockPuzzlePauseDialog");
                    break;
                }
                break;
            default:
                // scheduleIdleHint runs on every bomb click, before any of the checks below.
                this.fragment.scheduleIdleHint();
                GameViewModel viewModel2 = this.fragment.getViewModel();
                GameEngine engine = viewModel2.getEngine();
                // A missing engine, an active tutorial or a decided outcome leaves the bomb state
                // untouched.
                if (engine != null && viewModel2.getTutorialState() == null && engine.getOutcome() == null) {
                    boolean bombArmed = viewModel2.getBombArmed();
                    if (bombArmed) {
                        if (bombArmed) {
                            viewModel2.setBombArmed(false);
                            if (engine != null) {
                                viewModel2.publishState();
                            }
                        }
                    } else if (viewModel2.getConfig().getUnlimitedBoosters()) {
                        BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzleBomb.INSTANCE);
                        viewModel2.setBombArmed(true);
                        viewModel2.publishState();
                    } else {
                        // With no bombs left, the click offers a rewarded video instead
                        boolean watchVideo = viewModel2.getBombsCount() <= 0;
                        BlockPuzzle.logEvent(watchVideo ? MonitoringEvent.ClickBlockPuzzleWatchVideoBomb.INSTANCE : MonitoringEvent.ClickBlockPuzzleBomb.INSTANCE);
                        if (watchVideo) {
                            viewModel2.requestRewardedBooster(RewardedBoosterType.BOMB);
                        } else if (viewModel2.getBombsCount() > 0) {
                            viewModel2.setBombArmed(true);
                            viewModel2.publishState();
                        }
                    }
                    break;
                }
                break;
        }
    }
}
