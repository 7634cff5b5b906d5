/*
 * Reacts to the result the end-of-level dialog posts back to the game fragment, reading an
 * "action" string and a "won" flag from the bundle. "retry" restarts the level and "next" advances
 * to the next one. Every other case, including a missing action, returns to the lobby. Each path
 * first gives the view model a chance to show an interstitial, then logs the matching click event
 * before acting.
 */
package com.aldatra.blockpuzzle.ui.game;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.analytics.MonitoringEvent;
import com.aldatra.blockpuzzle.ui.BlockPuzzleNavigator;

import kotlinx.coroutines.BuildersKt;

public final class GameResultListener implements FragmentResultListener {
  public final GameFragment fragment;

  public GameResultListener(final GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFragmentResult(final String requestKey, final Bundle bundle) {
    String action = bundle.getString("action");
    BlockPuzzleNavigator blockPuzzleNavigator = null;
    final GameFragment fragment = this.fragment;
    if (action != null) {
      // string switch on "next" / "retry"
      int hashCode = action.hashCode();
      // The hash is compared first and equals confirms the match, so a different string sharing a
      // hash still falls through to the lobby path.
      if (hashCode != 3377907) {
        if (hashCode == 108405416 && action.equals("retry")) {
          final GameViewModel viewModel = fragment.getViewModel();
          viewModel.maybeShowInterstitial();
          BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzleFinishRestart.INSTANCE);
          viewModel.restartLevel();
          return;
        }
      } else if (action.equals("next")) {
        final GameViewModel viewModel = fragment.getViewModel();
        viewModel.maybeShowInterstitial();
        BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzleFinishNext.INSTANCE);
        viewModel.nextLevel();
        return;
      }
    }
    // A null action or any other value such as a home tap lands here. getBoolean yields false when
    // "won" is absent, so such a result is logged as ClickBlockPuzzleLoseHome.
    final GameViewModel viewModel = fragment.getViewModel();
    final boolean won = bundle.getBoolean("won");
    viewModel.maybeShowInterstitial();
    BlockPuzzle.logEvent(won ? MonitoringEvent.ClickBlockPuzzleWinHome.INSTANCE : MonitoringEvent.ClickBlockPuzzleLoseHome.INSTANCE);
    final FragmentActivity activity = fragment.getActivity();
    // The lobby is shown only if the hosting activity implements BlockPuzzleNavigator; otherwise
    // the event is logged and nothing else happens.
    if (activity instanceof BlockPuzzleNavigator) {
      blockPuzzleNavigator = (BlockPuzzleNavigator)activity;
    }
    if (blockPuzzleNavigator != null) {
      blockPuzzleNavigator.showLobby();
    }
  }
}
