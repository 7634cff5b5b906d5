/*
 * Handles the lifecycle resume-pause effect for the gameplay screen. It marks the game paused,
 * records a screen view for whichever screen or dialog the current UI state shows, and returns a
 * MathSprintPauseOrDisposeEffect built from the scope and all six view models. The UI state is
 * read once, so every check sees the same value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.gameplay.MathSprintPauseOrDisposeEffect
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintContinueOffer
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel

import kotlin.jvm.functions.Function1

class MathSprintPauseEffect(
    val gameViewModel: MathSprintViewModel,
    val difficultyViewModel: MathSprintDifficultyViewModel,
    val winDialogViewModel: MathSprintWinDialogViewModel,
    val loseDialogViewModel: MathSprintLoseDialogViewModel,
    val addTimeDialogViewModel: MathSprintAddTimeDialogViewModel,
    val addLifeDialogViewModel: MathSprintAddLifeDialogViewModel,
    val uiState: MutableState<MathSprintUiState>
) : Function1<LifecycleResumePauseEffectScope, MathSprintPauseOrDisposeEffect?> {
    override fun invoke(lifecycleResumePauseEffectScope: LifecycleResumePauseEffectScope): MathSprintPauseOrDisposeEffect? {
        // Runs before the state is inspected, so pausing happens for every state, including
        // Loading and unmatched ones.
        gameViewModel.setPaused(true)
        val uiState = uiState.value
        if (uiState is MathSprintUiState.PickDifficulty) {
            difficultyViewModel.trackScreen()
        } else if (uiState is MathSprintUiState.Play) {
            // A continue offer is checked before the result, so when a Play state has both, the
            // add-time or add-life dialog is tracked rather than the win or lose dialog.
            val continueOffer = (uiState as MathSprintUiState.Play).continueOffer
            if (continueOffer === MathSprintContinueOffer.AddTime) {
                addTimeDialogViewModel.trackScreen()
            } else if (continueOffer === MathSprintContinueOffer.AddLife) {
                addLifeDialogViewModel.trackScreen()
            } else {
                val play = uiState as MathSprintUiState.Play
                val result = play.result
                if (result === MathSprintResult.Won) {
                    winDialogViewModel.trackScreen()
                } else if (result === MathSprintResult.Lost) {
                    loseDialogViewModel.trackScreen()
                } else {
                    // With neither an offer nor a win or loss, the game screen itself is tracked.
                    gameViewModel.trackScreen()
                }
            }
        } else if (uiState == MathSprintUiState.Loading) {
            return MathSprintPauseOrDisposeEffect(
                lifecycleResumePauseEffectScope,
                gameViewModel,
                difficultyViewModel,
                winDialogViewModel,
                loseDialogViewModel,
                addTimeDialogViewModel,
                addLifeDialogViewModel
            )
        } else {
            // Any other state goes to ThrowHelper.throwNoWhenBranch; only if that returns does
            // invoke yield null.
            ThrowHelper.throwNoWhenBranch()
            return null
        }
        return MathSprintPauseOrDisposeEffect(
            lifecycleResumePauseEffectScope,
            gameViewModel,
            difficultyViewModel,
            winDialogViewModel,
            loseDialogViewModel,
            addTimeDialogViewModel,
            addLifeDialogViewModel
        )
    }
}
