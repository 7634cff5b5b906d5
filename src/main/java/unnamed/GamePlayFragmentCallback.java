/*
 * Holds the gameplay fragment's callbacks, chosen by the kind byte. Kind 0 handles a back press by
 * navigating home. Kinds 1 to 3 copy a boolean into the view model's hint, magic or remove flag
 * and refresh the booster state. Any other kind receives the board view and wires it up. The
 * wiring branch creates kinds 1 to 3 itself and hands them to the board, so the board's toggle
 * events return to the view model through this same class.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.aldatra.arrows.ui.gameplay.ArrowRemovalHandler;
import com.aldatra.arrows.ui.gameplay.ArrowTapHandler;
import com.aldatra.arrows.ui.gameplay.GamePlayFragment;
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel;
import com.aldatra.arrows.ui.gameplay.LevelTransitionAction;
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GamePlayFragmentCallback implements Function1 {
    public final GamePlayFragment fragment;
    public final byte kind;

    public GamePlayFragmentCallback(GamePlayFragment gamePlayFragment, byte kind) {
        this.kind = kind;
        this.fragment = gamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GamePlayFragment gamePlayFragment = this.fragment;
        switch (kind) {
            case 0:
                ((OnBackPressedCallback) obj).getClass();
                // The back-press callback is only null-checked here and is neither disabled nor
                // removed.
                gamePlayFragment.getViewModel().navigateToHome();
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                GamePlayViewModel viewModel = gamePlayFragment.getViewModel();
                // The flag is stored before updateBoosterState runs, so the refresh sees the new
                // value. Kinds 2 and 3 follow the same order.
                viewModel.hintActive = booleanValue;
                viewModel.updateBoosterState();
                return unit;
            case 2:
                boolean magicShowing = ((Boolean) obj).booleanValue();
                GamePlayViewModel magicViewModel = gamePlayFragment.getViewModel();
                magicViewModel.magicActive = magicShowing;
                magicViewModel.updateBoosterState();
                return unit;
            case 3:
                boolean resetActive = ((Boolean) obj).booleanValue();
                GamePlayViewModel removeViewModel = gamePlayFragment.getViewModel();
                removeViewModel.removeActive = resetActive;
                removeViewModel.updateBoosterState();
                return unit;
            default:
                ArrowsBoardView arrowsBoardView = (ArrowsBoardView) obj;
                arrowsBoardView.getClass();
                // The board is first stored on the fragment and only then configured.
                gamePlayFragment.boardView = arrowsBoardView;
                // Board interaction is locked while the first-level tutorial flag is true, using
                // the flag's value at this moment only.
                arrowsBoardView.setTutorialInteractionLocked(gamePlayFragment.getViewModel().firstLevelTutorialActive);
                arrowsBoardView.setOnArrowClick(new ArrowTapHandler(gamePlayFragment));
                arrowsBoardView.setOnSafeArrowExitComplete(new ArrowRemovalHandler(gamePlayFragment));
                arrowsBoardView.setOnArrowCollision(new GamePlayLambda(gamePlayFragment, (byte) 0));
                arrowsBoardView.setOnBlockedArrowAnimationComplete(new GamePlayLambda(gamePlayFragment, (byte) 1));
                arrowsBoardView.setOnHintShowingChanged(new GamePlayFragmentCallback(gamePlayFragment, (byte) 1));
                arrowsBoardView.setOnMagicLinesShowingChanged(new GamePlayFragmentCallback(gamePlayFragment, (byte) 2));
                arrowsBoardView.setOnBoosterBoardResetChanged(new GamePlayFragmentCallback(gamePlayFragment, (byte) 3));
                arrowsBoardView.setOnLevelCompleteAnimationFinished(new LevelTransitionAction(gamePlayFragment));
                // bindBoard runs last, after every listener is attached, with true as its second
                // argument.
                gamePlayFragment.bindBoard(arrowsBoardView, true);
                return unit;
        }
    }
}
