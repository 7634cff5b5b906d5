package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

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
 * Kind 0 is the themed root and builds a kind 1 instance over the same view models as its content;
 * any other kind renders the tutorial gate inside that theme.
 */
class MathSprintComposable(
    val tutorialViewModel: MathSprintTutorialViewModel,
    val callbacks: ScreenCallbacks,
    val gameViewModel: MathSprintViewModel,
    val difficultyViewModel: MathSprintDifficultyViewModel,
    val winDialogViewModel: MathSprintWinDialogViewModel,
    val loseDialogViewModel: MathSprintLoseDialogViewModel,
    val addTimeViewModel: MathSprintAddTimeDialogViewModel,
    val addLifeViewModel: MathSprintAddLifeDialogViewModel,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> {
                // Wraps the tutorial gate content in the theme.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    MathSprintTheme.invoke(
                        ComposableLambdaKt.b(
                            2145314288,
                            MathSprintComposable(
                                tutorialViewModel, callbacks, gameViewModel, difficultyViewModel,
                                winDialogViewModel, loseDialogViewModel, addTimeViewModel, addLifeViewModel, 1
                            ),
                            composer
                        ),
                        composer,
                        54
                    )
                } else {
                    // Reached when the composer's check on changed returns false; no content is
                    // rendered in this pass.
                    composer.L()
                }
            }
            else -> {
                // Shows the tutorial or the game depending on the tutorial gate state.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    val state = tutorialViewModel.gateState.value
                    if (state == MathSprintTutorialGate.Loading) {
                        // Loading renders nothing between V and P, so the screen stays empty until
                        // the gate moves to Showing or Done.
                        composer.V(1944687507)
                        composer.P()
                    } else if (state == MathSprintTutorialGate.Showing) {
                        composer.V(62736563)
                        MathSprintTutorialScreen(tutorialViewModel, callbacks, composer, 8)
                        composer.P()
                    } else if (state == MathSprintTutorialGate.Done) {
                        composer.V(62742600)
                        MathSprintScreen(
                            gameViewModel, difficultyViewModel, winDialogViewModel,
                            loseDialogViewModel, addTimeViewModel, addLifeViewModel, callbacks, composer, 299592
                        )
                        composer.P()
                    } else {
                        // A gate state outside Loading, Showing and Done still pairs V with P
                        // before throwing NoWhenBranchMatchedException.
                        composer.V(62729997)
                        composer.P()
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    composer.L()
                }
            }
        }
    }
}
