/*
 * Callback run when an arrow leaves the board; it updates the fragment's view model and publishes
 * the arrows that remain. If the arrow was marked for erasing, the mark is removed and eraser or
 * booster mode is cancelled. When the board becomes empty, it sends completion analytics and
 * queues the level transition, which LevelTransitionAction later consumes.
 */
package com.aldatra.arrows.ui.gameplay;

import com.aldatra.analytics.Monitoring;
import com.aldatra.arrows.analytics.monitoring.Action;
import com.aldatra.arrows.analytics.monitoring.LevelAnalytics;
import com.aldatra.arrows.analytics.monitoring.MonitoringAction;
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.MiscUtils;
import unnamed.StringHelpers;

public final class ArrowRemovalHandler implements Function1 {

    public final GamePlayFragment fragment;

    public ArrowRemovalHandler(GamePlayFragment gamePlayFragment) {
        this.fragment = gamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arrow) {
        ArrowConfig removedArrow = (ArrowConfig) arrow;
        // getClass() throws NullPointerException on a null arrow, so it works as a null check.
        removedArrow.getClass();
        GamePlayViewModel viewModel = this.fragment.getViewModel();
        Set erasableArrows = viewModel.erasableArrows;

        if (erasableArrows.contains(removedArrow)) {
            erasableArrows.remove(removedArrow);
            viewModel.multiTapActive = false;
            if (viewModel.eraserModeActive || viewModel.boosterModeActive) {
                viewModel.cancelEraserMode();
            }
        }

        // An arrow not in the list (index -1) leaves the board state unchanged, and the method
        // just returns Unit.
        int index = viewModel.arrows.indexOf(removedArrow);

        if (index != -1) {
            viewModel.arrows.remove(index);
            viewModel.tappedArrows.remove(removedArrow);
            viewModel.shotArrows.remove(removedArrow);

            // A new copy is posted, so observers do not hold the live viewModel.arrows list.
            List<ArrowConfig> arrowsList = new ArrayList<>(viewModel.arrows);

            viewModel.arrowsData.setValue(arrowsList);
            viewModel.updateBoosterState();

            // Last arrow gone: report completion and queue the level transition
            if (viewModel.arrows.isEmpty()) {
                // levelIndex counts from zero, so index 0 reports level_number 1.
                int levelNumber = viewModel.levelIndex + 1;

                List<Monitoring> monitoringListBuilder = new ArrayList<>();
                Action levelCompleteAction = Action.LEVEL_COMPLETE;

                Monitoring levelCompleteEvent = new MonitoringAction.LevelComplete(levelCompleteAction, StringHelpers.singletonMap("level_number", String.valueOf(levelNumber)));

                monitoringListBuilder.add(levelCompleteEvent);

                // Only tracked levels add a second, milestone event, whose name is built from the
                // prefix and the level number.
                if (LevelAnalytics.isTrackedLevel(levelNumber)) {
                    Monitoring monitoring = new MonitoringAction.MilestoneLevelComplete(StringHelpers.concatInt(levelNumber, "action_arrows_level_complete_"));
                    monitoringListBuilder.add(monitoring);
                }
                for (Monitoring nextEvent : monitoringListBuilder) {
                    viewModel.sendMonitoring(nextEvent);
                }

                viewModel.pendingLevelTransition = new PendingLevelTransition(levelNumber, levelNumber);
                // animationPlaying stays true until LevelTransitionAction clears it and hands the
                // pending transition to the view model.
                viewModel.animationPlaying = true;
                viewModel.updateBoosterState();
                MiscUtils.postEvent(Unit.INSTANCE, viewModel.dialogData);
            }
        }

        return Unit.INSTANCE;
    }
}
