/*
 * Chooses on each composition whether the player sees the tutorial or the sprint itself. It wraps
 * both in the app theme and passes the same exit callback to whichever screen is active.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.gameplay.MathSprintScreen
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel
import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialGate
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialScreen
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel

/**
 * The root of the sprint: inside the theme it shows the tutorial while the gate says Showing and
 * the game once it says Done; Loading shows nothing.
 */
@Composable
internal fun MathSprintComposable(
    tutorialViewModel: MathSprintTutorialViewModel,
    onExit: () -> Unit,
    gameViewModel: MathSprintViewModel,
    difficultyViewModel: MathSprintDifficultyViewModel,
    winViewModel: MathSprintWinDialogViewModel,
    loseViewModel: MathSprintLoseDialogViewModel,
    addTimeViewModel: MathSprintAddTimeDialogViewModel,
    addLifeViewModel: MathSprintAddLifeDialogViewModel,
) {
    MathSprintTheme.Theme {
        // Every gate value has its own branch and there is no else, so a new gate value also needs
        // a branch here.
        when (tutorialViewModel.gateState.value) {
            // Returning Unit emits no UI, so the themed area stays empty until the gate leaves
            // Loading.
            MathSprintTutorialGate.Loading -> Unit
            MathSprintTutorialGate.Showing -> MathSprintTutorialScreen(tutorialViewModel, onExit)
            // The game screen receives the six game and dialog view models positionally, with
            // onExit last, so this order has to match its parameter list.
            MathSprintTutorialGate.Done -> MathSprintScreen(
                gameViewModel, difficultyViewModel, winViewModel, loseViewModel, addTimeViewModel, addLifeViewModel, onExit,
            )
        }
    }
}
