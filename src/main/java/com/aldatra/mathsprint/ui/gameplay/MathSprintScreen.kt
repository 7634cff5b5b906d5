/*
 * Draws the math game screen from the view model's ui state. It shows the difficulty picker, or
 * the play board with its toolbar, plus any continue-offer and result dialogs. Effects declared
 * before the state checks run in every state. They push density to the view model, tint the status
 * bar, collect rewards while resumed, toggle pause and the dialog view models' flags with the
 * lifecycle, and drive a per-frame loop into viewModel.onFrame. MathSprintLifeLossHeart plays a
 * Lottie clip once and reports the end through onLost.
 */
package com.aldatra.mathsprint.ui.gameplay

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintRewards
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.dialog.add.life.AddLifeDialog
import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialog
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialog
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialog
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.findComponentActivity
import com.aldatra.mathsprint.ui.gameplay.components.toolbar.MathSprintToolbar
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintContinueOffer
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreen
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel
import com.aldatra.mathsprint.ui.theme.currentPalette
import kotlinx.coroutines.isActive
import unnamed.MathSprintActionCallback

@Composable
fun MathSprintScreen(
    viewModel: MathSprintViewModel,
    difficultyViewModel: MathSprintDifficultyViewModel,
    winDialogViewModel: MathSprintWinDialogViewModel,
    loseDialogViewModel: MathSprintLoseDialogViewModel,
    addTimeDialogViewModel: MathSprintAddTimeDialogViewModel,
    addLifeDialogViewModel: MathSprintAddLifeDialogViewModel,
    onBack: () -> Unit,
) {
    // One measurer is shared by the frame loop and the board. The loop effect is keyed on it, so a
    // new measurer restarts the loop.
    val measurer = rememberTextMeasurer()
    val fullHeart = painterResource(R.drawable.ic_heart_full)
    val halfHeart = painterResource(R.drawable.ic_heart_half)
    val emptyHeart = painterResource(R.drawable.ic_heart_empty)
    val orbWrong = painterResource(R.drawable.ic_orb_wrong)
    // The flag is read during composition, so the chosen drawable is whatever it holds when this
    // recomposes.
    val orbCorrect = painterResource(
        if (MathSprint.useAlternateOrb) R.drawable.ic_orb_correct_heart else R.drawable.ic_orb_correct,
    )
    val orbBonus = painterResource(R.drawable.ic_orb_bonus)
    // The composition result is remembered here and handed to the board, so it is not reloaded
    // when the board recomposes.
    val lifeLossLost = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lot_lose_anim),
    )
    val holdPulseView = LocalView.current
    // stringResource must be called in composition, so the operator strings are resolved here and
    // passed down as a list in this fixed order.
    val symbols = listOf(
        stringResource(R.string.ms_operator_plus),
        stringResource(R.string.ms_operator_minus),
        stringResource(R.string.ms_operator_x),
        stringResource(R.string.ms_operator_eq),
        stringResource(R.string.ms_fraction_slash),
    )
    val palette = currentPalette()
    // Long-running effects read this holder instead of capturing density. They see the current
    // value without being restarted when it changes.
    val densityState = rememberUpdatedState(LocalDensity.current.density)
    val uiState = viewModel.uiState

    // SideEffect runs after every successful recomposition, so the view model always holds the
    // latest density.
    SideEffect {
        viewModel.updateDensity(densityState.value)
    }

    // Play uses the screen background and every other state uses the surface color. The choice
    // feeds only the status bar tint below.
    val canvasBg = when (uiState) {
        is MathSprintUiState.Play -> palette.screenBackground
        else -> palette.surface
    }
    // Tint the system bar to match the current screen
    SideEffect {
        (holdPulseView.context as? Activity)?.window?.statusBarColor = canvasBg.toArgb()
    }
    // The resume effect below restarts only when the state enters or leaves Play. This updated
    // reference lets it read the state at the moment of resume, not the state from its first
    // composition.
    val currentUiState by rememberUpdatedState(uiState)
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle cancels the collect when the owner drops below RESUMED and starts a new
    // collect on each resume. onRewardEarned is therefore called only while resumed.
    LaunchedEffect(lifecycleOwner, viewModel) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MathSprintRewards.rewardFlow.collect(viewModel::onRewardEarned)
        }
    }
    // On resume, and when the state enters or leaves Play while resumed, the paused flag is set
    // from whether the game is in Play, and every dialog ViewModel gets isCleared = true. On pause
    // or dispose, all of these are reset to false.
    LifecycleResumeEffect(uiState is MathSprintUiState.Play) {
        viewModel.setPaused(currentUiState is MathSprintUiState.Play)
        difficultyViewModel.isCleared = true
        winDialogViewModel.isCleared = true
        loseDialogViewModel.isCleared = true
        addTimeDialogViewModel.isCleared = true
        addLifeDialogViewModel.isCleared = true
        onPauseOrDispose {
            viewModel.setPaused(false)
            difficultyViewModel.isCleared = false
            winDialogViewModel.isCleared = false
            loseDialogViewModel.isCleared = false
            addTimeDialogViewModel.isCleared = false
            addLifeDialogViewModel.isCleared = false
        }
    }
    // Per-frame game loop driven by the frame clock
    LaunchedEffect(viewModel, measurer) {
        // Zero marks that no frame has been seen yet, so the first frame reports a delta of 0
        // rather than the whole clock value.
        var lastFrameNanos = 0L
        // The loop ends when the effect is cancelled, on leaving composition or when a key
        // changes. withFrameNanos suspends until the next frame.
        while (isActive) {
            withFrameNanos { frameTimeNanos ->
                val deltaNanos = if (lastFrameNanos == 0L) 0L else frameTimeNanos - lastFrameNanos
                lastFrameNanos = frameTimeNanos
                // The nanosecond delta becomes float seconds. Frames at 1_000_000_000 and
                // 1_016_666_667 give 16_666_667 ns, about 0.0167 s.
                viewModel.onFrame(
                    deltaSeconds = deltaNanos / 1_000_000_000f,
                    density = densityState.value,
                    measurer = measurer,
                    view = holdPulseView,
                )
            }
        }
    }
    // In the picker, back always calls onBack. The early return keeps the board and dialogs out of
    // composition, while the effects above stay active.
    if (uiState is MathSprintUiState.PickDifficulty) {
        BackHandler(onBack = onBack)
        MathSprintDifficultyScreen(
            difficulty = uiState.selected,
            viewModel = difficultyViewModel,
            onDifficultySelected = viewModel::onDifficultySelected,
            onStartGame = viewModel::onStart,
        )
        return
    }
    // Any state other than PickDifficulty or Play draws nothing here beyond the effects already
    // set up.
    if (uiState !is MathSprintUiState.Play) return

    val play = uiState
    val offer = play.continueOffer
    val result = play.result
    // The handler is enabled only while no continue offer and no result is shown. While a dialog
    // is up, this handler does not take the back press.
    BackHandler(enabled = result == null && offer == null, onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MathSprintToolbar(
            difficulty = play.difficulty,
            remainingSeconds = play.lives,
            secondsRemaining = play.remainingSeconds,
        )
        // weight(1f) gives the board all of the column's height left below the toolbar.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Painters, symbols and the Lottie result are created once per screen composition and
            // passed down, rather than loaded inside the board.
            MathSprintBoardContent(
                exclusionState = densityState,
                viewModel = viewModel,
                textMeasurer = measurer,
                density = densityState.value,
                fullHeart = fullHeart,
                halfHeart = halfHeart,
                emptyHeart = emptyHeart,
                orbWrong = orbWrong,
                orbCorrect = orbCorrect,
                orbBonus = orbBonus,
                symbols = symbols,
                play = play,
                lifeLossComposition = lifeLossLost,
            )
        }
    }
    // The offer and the result are checked independently, so if both are set, both dialogs are
    // composed.
    when (offer) {
        MathSprintContinueOffer.AddTime -> {
            // The activity is resolved during composition and captured by the confirm lambda,
            // which passes it to onAddTimeClick.
            val activity = LocalContext.current.findComponentActivity()
            // The ad option shows its icon while a rewarded video is ready, or when no ads run.
            MathSprintAddTimeDialog(
                amount = MathSprint.timeLimit,
                viewModel = addTimeDialogViewModel,
                onConfirm = { viewModel.onAddTimeClick(activity) },
                onDismiss = viewModel::onContinueRestartClick,
                onCancel = {
                    viewModel.onContinueCancel()
                    onBack()
                },
                enabled = isRewardReady(),
            )
        }

        // This follows the add-time flow. The first action adds a life, the second restarts, and
        // the third cancels the continue and then leaves via onBack.
        MathSprintContinueOffer.AddLife -> {
            // As above, the activity is captured for onAddLifeClick.
            val activity = LocalContext.current.findComponentActivity()
            // canAddLife uses the same reward check as the add-time dialog, re-evaluated on each
            // recomposition.
            AddLifeDialog(
                viewModel = addLifeDialogViewModel,
                onFirstAction = { viewModel.onAddLifeClick(activity) },
                onSecondAction = viewModel::onContinueRestartClick,
                onThirdAction = {
                    viewModel.onContinueCancel()
                    onBack()
                },
                canAddLife = isRewardReady(),
            )
        }

        // No offer means no continue dialog.
        null -> Unit
    }
    // The result dialogs are shown after the offer dialogs, so they stack on top of them.
    when (result) {
        // Dismissing the win dialog moves on through onNextClick.
        MathSprintResult.Won -> MathSprintWinDialog(
            viewModel = winDialogViewModel,
            onDismiss = viewModel::onNextClick,
            // No event of its own: the dialog's view model reports the click.
            onAction = MathSprintActionCallback(onBack, 10),
        )

        // Confirm and close both leave the screen, and only restart stays in the game through
        // onRetryClick.
        MathSprintResult.Lost -> MathSprintLoseDialog(
            viewModel = loseDialogViewModel,
            onConfirm = onBack,
            onRestart = viewModel::onRetryClick,
            onClose = onBack,
        )

        // A null result means the game is still running, so there is no result dialog.
        null -> Unit
    }
}

/** A continue can be paid for: no ads run, or a rewarded video is ready. */
private fun isRewardReady(): Boolean =
    MathSprint.adsDelegate.let { it == null || it.rewardedVideoManager?.isRewardedAvailable == true }

/**
 * Plays the life-loss clip once at 200dp and calls onLost a single time per composition. The call
 * comes after playback has been seen running and then reaches its end, or at once if loading
 * fails.
 */
@Composable
fun MathSprintLifeLossHeart(
    composition: LottieCompositionResult,
    onLost: () -> Unit,
    modifier: Modifier,
) {
    // isPlaying is fixed at true, so playback starts as soon as the composition loads and runs
    // through once by default.
    val animatable = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = true,
    )
    // Both flags are keyed on the loaded composition, so a new composition resets them and can
    // report its own loss.
    var lostShown by remember(composition.value) { mutableStateOf(false) }
    var wasPlaying by remember(composition.value) { mutableStateOf(false) }
    // onLost is called at once only if the composition fails to load. Setting wasPlaying stops the
    // progress-based check below from calling it a second time.
    LaunchedEffect(composition.isFailure) {
        if (composition.isFailure && !wasPlaying) {
            wasPlaying = true
            onLost()
        }
    }
    // Trace: playback starts and sets lostShown. Later isPlaying turns false with isAtEnd true,
    // which calls onLost and sets wasPlaying, so every later key change returns early.
    LaunchedEffect(composition.value, animatable.isPlaying, animatable.isAtEnd) {
        // A null value means the clip is still loading or failed. The failure case is handled by
        // the effect above.
        if (composition.value == null || wasPlaying) return@LaunchedEffect
        if (animatable.isPlaying) {
            lostShown = true
        }
        // Requiring lostShown stops a not-yet-started animation that is not playing from counting
        // as finished.
        if (lostShown && animatable.isAtEnd && !animatable.isPlaying) {
            wasPlaying = true
            onLost()
        }
    }
    // Progress is passed as a lambda so it is read while drawing, not during composition of this
    // function. The caller's modifier is kept and sized to 200dp.
    LottieAnimation(
        composition = composition.value,
        progress = { animatable.progress },
        modifier = modifier.size(200.dp),
        contentScale = ContentScale.Fit,
    )
}
