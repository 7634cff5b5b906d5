/*
 * Handles a tap on an arrow, given the current arrow list, and branches on the view model's modes.
 * In booster mode a tap does nothing. In eraser mode a listed arrow is marked for erasing, booster
 * mode is entered and a screen event is posted. Otherwise the first tap ends the first-level
 * tutorial, and a listed arrow is checked with findBlockingArrow: a non-null result posts a move
 * event and lowers mistakes on the first counted tap, while a null result posts an error event.
 */
package com.aldatra.arrows.ui.gameplay;


import com.aldatra.arrows.analytics.monitoring.MonitoringAction;
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig;
import com.aldatra.arrows.ui.gameplay.model.LevelConfig;
import com.aldatra.arrows.ui.gameplay.util.ArrowSafetyChecker;
import com.aldatra.utils.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ArrowTapHandler implements Function2 {

    public final GamePlayFragment fragment;

    public ArrowTapHandler(GamePlayFragment gamePlayFragment) {
        this.fragment = gamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arrow, Object currentArrows) {
        ArrowConfig tappedArrow = (ArrowConfig) arrow;
        List arrowList = (List) currentArrows;
        tappedArrow.getClass();
        // These getClass() calls serve as null checks and throw NullPointerException on null
        // arguments.
        arrowList.getClass();
        GamePlayViewModel viewModel = this.fragment.getViewModel();
        Set tappedArrows = viewModel.tappedArrows;
        if (!viewModel.boosterModeActive) {
            if (!viewModel.eraserModeActive) {
                if (viewModel.firstLevelTutorialActive) {
                    viewModel.firstLevelTutorialActive = false;
                    viewModel.dismissFirstLevelTutorialIfNeeded();
                }
                LevelConfig levelConfig = viewModel.levelConfig;
                // With no level config, or with an arrow no longer in the list, the tap does
                // nothing.
                if (levelConfig != null && viewModel.arrows.contains(tappedArrow)) {
                    ArrowConfig blockingArrow = ArrowSafetyChecker.INSTANCE.findBlockingArrow(tappedArrow, arrowList, levelConfig);
                    if (blockingArrow != null) {
                        // A repeat tap on an arrow already counted skips the decrement but still
                        // posts the move event.
                        if (!tappedArrows.contains(tappedArrow)) {
                            tappedArrows.add(tappedArrow);
                            viewModel.mistakes--;
                            // One flag per star (1..3), set while the star index fits the remaining count
                            List<Boolean> stars = new ArrayList<>(3);
                            // With mistakes at 2 the flags are true, true, false; at 0 or below
                            // all three are false.
                            for (int star = 1; star <= 3; star++) {
                                stars.add(star <= viewModel.mistakes);
                            }
                            viewModel.starsData.setValue(stars);
                            // levelFinished becomes true once mistakes reaches zero or less.
                            viewModel.levelFinished = viewModel.mistakes <= 0;
                        }
                        viewModel.moveData.setValue(new Event<>(new Pair<>(tappedArrow, blockingArrow)));
                    } else {
                        viewModel.errorData.setValue(new Event<>(tappedArrow));
                    }
                }
            } else if (viewModel.arrows.contains(tappedArrow)) {
                // eraserModeFlag controls both this UI state update and whether the tap is handled
                // further below.
                if (viewModel.eraserModeFlag) {
                    viewModel.eraserModeUiState.setValue(new EraserModeUiState(true, false));
                }
                viewModel.boosterModeActive = true;
                viewModel.multiTapActive = true;
                viewModel.erasableArrows.add(tappedArrow);
                viewModel.updateBoosterState();
                // BoosterClearUsed is sent whenever eraserModeFlag is false; handleEraserArrowTap
                // runs only if the feature is also enabled.
                if (!viewModel.eraserModeFlag && viewModel.isFeatureEnabled()) {
                    viewModel.sendMonitoring(MonitoringAction.BoosterClearUsed.INSTANCE);
                    viewModel.handleEraserArrowTap(tappedArrow);
                } else if (!viewModel.eraserModeFlag) {
                    viewModel.sendMonitoring(MonitoringAction.BoosterClearUsed.INSTANCE);
                }
                viewModel.screenData.setValue(new Event<>(tappedArrow));
            }
        }
        return Unit.INSTANCE;
    }
}
