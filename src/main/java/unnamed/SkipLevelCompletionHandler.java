/*
 * Adapts one-argument callbacks around a GamePlayViewModel, chosen by mode: mode 0 logs a level
 * skip and completes the level, mode 1 completes the level without logging, and other modes answer
 * a yes-or-no check. Modes 0 and 1 receive a Throwable that is cast but not read, so they act the
 * same whatever error arrives.
 */
package unnamed;

import de.dralelia.multiplication.table.analytics.monitoring.Action;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload;
import de.dralelia.multiplication.table.ui.brainover.JsGame;
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkipLevelCompletionHandler implements Function1 {

    public final byte mode;

    public final GamePlayViewModel viewModel;

    public SkipLevelCompletionHandler(GamePlayViewModel gamePlayViewModel, byte b) {
        this.mode = b;
        this.viewModel = gamePlayViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GamePlayViewModel gamePlayViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                Throwable it = (Throwable) obj;
                JsGame gameName = gamePlayViewModel.getJsGame();
                GameLevel gameLevel = gamePlayViewModel.getGameLevel();
                // Both values are null-checked first, so a missing game or level fails before any
                // logging or completion.
                gameName.getClass();
                gameLevel.getClass();
                // The game's enum ordinal picks the skip action, 0 for BO_LEVEL_SKIP, 1 for
                // FD_LEVEL_SKIP and 2 for MATCHES_LEVEL_SKIP; each branch logs the level's
                // parameters and only then completes the level.
                int ordinal = gameName.ordinal();
                if (ordinal == 0) {
                    Action action = Action.BO_LEVEL_SKIP;
                    Map buildLevelParams = MonitoringPayload.INSTANCE.buildLevelParams(gameLevel);
                    gamePlayViewModel.logMonitoringAction(new MonitoringAction.JsGameLevelSkipped(action, buildLevelParams));
                    gamePlayViewModel.completeLevel(gameLevel);
                } else if (ordinal == 1) {
                    Action action2 = Action.FD_LEVEL_SKIP;
                    Map buildLevelParams2 = MonitoringPayload.INSTANCE.buildLevelParams(gameLevel);
                    gamePlayViewModel.logMonitoringAction(new MonitoringAction.JsGameLevelSkipped(action2, buildLevelParams2));
                    gamePlayViewModel.completeLevel(gameLevel);
                } else {
                    // Ordinals past 2 reach throwNoWhenBranch and complete nothing.
                    if (ordinal != 2) {
                        MultiModeCallback.throwNoWhenBranch();
                        return null;
                    }
                    Action action3 = Action.MATCHES_LEVEL_SKIP;
                    Map buildLevelParams3 = MonitoringPayload.INSTANCE.buildLevelParams(gameLevel);
                    gamePlayViewModel.logMonitoringAction(new MonitoringAction.JsGameLevelSkipped(action3, buildLevelParams3));
                    gamePlayViewModel.completeLevel(gameLevel);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                gamePlayViewModel.completeLevel(gamePlayViewModel.getGameLevel());
                return Unit.INSTANCE;
            default:
                Boolean it3 = (Boolean) obj;
                // True only when the view model is active, not completed and the argument is
                // false; an active, unfinished game given true therefore yields false.
                return Boolean.valueOf((!gamePlayViewModel.isActive() || gamePlayViewModel.isCompleted() || it3.booleanValue()) ? false : true);
        }
    }
}
