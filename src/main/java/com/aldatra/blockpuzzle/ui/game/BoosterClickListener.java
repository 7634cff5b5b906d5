/*
 * Handles taps on the two booster buttons; type 0 selects the back booster and any other value the
 * set booster. Each tap first reschedules the idle hint. It then acts only when the engine exists,
 * no tutorial step is busy, the game has no outcome and no bomb is armed. With unlimited boosters
 * the effect is applied directly on the engine. Otherwise a positive count spends a booster
 * through the view model, and a zero count asks for a rewarded video instead.
 */
package com.aldatra.blockpuzzle.ui.game;

import android.view.View;

import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.RewardedBoosterType;
import com.aldatra.blockpuzzle.analytics.MonitoringEvent;
import com.aldatra.blockpuzzle.engine.GameEngine;

public final class BoosterClickListener implements View.OnClickListener {
  public final byte type;
  public final GameFragment fragment;

  public BoosterClickListener(final GameFragment fragment, final byte type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    boolean watchVideo = false;
    final GameFragment fragment = this.fragment;
    // type 0 is the back (undo) booster, any other value the set booster
    switch (this.type) {
      case 0: {
        fragment.scheduleIdleHint();
        final GameViewModel viewModel = fragment.getViewModel();
        final GameEngine engine = viewModel.getEngine();
        // Back also needs a non-empty undo stack, so a tap before any move does nothing, not even
        // logging.
        if (engine != null && !viewModel.getTutorialBusy() && engine.getOutcome() == null && !viewModel.getBombArmed() && !viewModel.getUndoStack().isEmpty()) {
          // Unlimited mode skips the count check and always logs the plain click event, never the
          // watch-video one.
          if (viewModel.getConfig().getUnlimitedBoosters()) {
            BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzleBack.INSTANCE);
            viewModel.undo(engine);
            return;
          }
          // A count of zero or below switches to the video path. For example, backsCount 0 logs
          // ClickBlockPuzzleWatchVideoBack and requests a rewarded BACK booster instead of
          // undoing.
          if (viewModel.getBacksCount() <= 0) {
            watchVideo = true;
          }
          BlockPuzzle.logEvent(watchVideo ? MonitoringEvent.ClickBlockPuzzleWatchVideoBack.INSTANCE : MonitoringEvent.ClickBlockPuzzleBack.INSTANCE);
          if (!watchVideo) {
            viewModel.onBackClick();
            return;
          }
          viewModel.requestRewardedBooster(RewardedBoosterType.BACK);
          return;
        }
        return;
      }
      default: {
        fragment.scheduleIdleHint();
        final GameViewModel viewModel = fragment.getViewModel();
        final GameEngine engine = viewModel.getEngine();
        if (engine != null && !viewModel.getTutorialBusy() && engine.getOutcome() == null && !viewModel.getBombArmed()) {
          if (viewModel.getConfig().getUnlimitedBoosters()) {
            BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzleSet.INSTANCE);
            viewModel.applySet(engine);
            return;
          }
          // Same rule as back: with setsCount 0 the tap logs ClickBlockPuzzleWatchVideoSet and
          // requests a rewarded SET booster.
          if (viewModel.getSetsCount() <= 0) {
            watchVideo = true;
          }
          BlockPuzzle.logEvent(watchVideo ? MonitoringEvent.ClickBlockPuzzleWatchVideoSet.INSTANCE : MonitoringEvent.ClickBlockPuzzleSet.INSTANCE);
          if (!watchVideo) {
            viewModel.onSetClick();
            return;
          }
          viewModel.requestRewardedBooster(RewardedBoosterType.SET);
        }
      }
    }
  }
}
