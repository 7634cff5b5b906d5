/*
 * Shows the win dialog and a separate one-shot confetti overlay. MathSprintWinDialog wraps each
 * button in a callback that first notifies the host and then reports the click to the view model.
 * It also clears the view model's screenTracked flag when it leaves composition.
 * MathSprintWinDialogWindow puts the content in a Dialog that back presses and outside taps cannot
 * close, so only the caller removes it. MathSprintWinConfettiOverlay plays its animation once and
 * then stops composing itself.
 */
package com.aldatra.mathsprint.ui.dialog.win

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.components.iconButton
import com.aldatra.mathsprint.ui.components.outlinedButton
import com.aldatra.mathsprint.ui.components.primaryButton
import com.aldatra.mathsprint.ui.dialog.dialogWidthModifier
import com.aldatra.mathsprint.ui.theme.currentPalette

import unnamed.MathSprintActionCallback

/**
 * Built once at file level, so every recomposition of the title reuses the same FontFamily instead
 * of creating a new one.
 */
private val fontFamily = FontFamily(Font(R.font.dialog_title, FontWeight.Bold))

@Composable
fun MathSprintWinDialog(
    viewModel: MathSprintWinDialogViewModel,
    onDismiss: () -> Unit,
    onAction: MathSprintActionCallback
) {
    // Keyed on Unit, so onDispose runs once, when the dialog leaves composition, and not on
    // recompositions; afterwards screenTracked reads false.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.screenTracked = false
        }
    }
    // Only the primary action calls onDismiss here. The other two call onAction instead, and each
    // then reports its event to the view model.
    MathSprintWinDialogWindow(
        onPrimary = {
            onDismiss()
            viewModel.onEvent(MathSprintWinDialogEvent.PrimaryButton)
        },
        onSecondary = {
            onAction()
            viewModel.onEvent(MathSprintWinDialogEvent.SecondaryButton)
        },
        onClose = {
            onAction()
            viewModel.onEvent(MathSprintWinDialogEvent.Close)
        }
    )
}

@Composable
fun MathSprintWinDialogWindow(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit
) {
    // With an empty onDismissRequest and both dismiss flags off, the dialog stays until the caller
    // stops composing it; usePlatformDefaultWidth is off, so dialogWidthModifier alone decides the
    // width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        MathSprintWinDialogContent(
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onClose = onClose
        )
    }
}

@Composable
internal fun MathSprintWinDialogContent(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit
) {
    val palette = currentPalette()
    // clip comes before background so the fill takes the 20dp rounded corners, and the 24dp bottom
    // padding lies inside that fill.
    Box(
        modifier = dialogWidthModifier()
            .clip(RoundedCornerShape(20.dp))
            .background(palette.surface)
            .padding(bottom = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box stacks its children, so the close icon sits in the top-right corner over the
        // column's top padding instead of taking a row of its own.
        iconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 4.dp)
        )

        // The 34dp side padding also bounds the fillMaxWidth buttons below, so they span the card
        // width minus 68dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 34.dp, top = 24.dp, end = 34.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BasicText(
                text = stringResource(id = R.string.dialog_win_title),
                style = TextStyle(
                    color = palette.title,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                )
            )
            // Decorative, so contentDescription is null; offset shifts the drawing 16dp right
            // without changing the space the image takes in the column.
            Image(
                painter = painterResource(id = R.drawable.img_bee),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .offset(x = 16.dp)
            )
            // The records button is wired to onSecondary, and the share button below to onPrimary.
            outlinedButton(
                stringResource(R.string.records),
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth(),
                onClick = onSecondary
            )
            primaryButton(
                stringResource(R.string.share_win),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                onClick = onPrimary
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MathSprintWinConfettiOverlay(onFinished: () -> Unit = {}) {
    // Once set to false nothing sets it back, so the early return keeps the overlay out of
    // composition for the rest of this call site's life.
    var showing by remember { mutableStateOf(true) }
    if (!showing) return

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
    val anim = animateLottieCompositionAsState(
        composition = composition,
        iterations = 1,
    )
    // Keyed on composition, so both flags reset if a new composition arrives; sawPlaying keeps an
    // idle, not-yet-started state from counting as finished, and finished stops onFinished from
    // firing twice.
    var sawPlaying by remember(composition) { mutableStateOf(false) }
    var finished by remember(composition) { mutableStateOf(false) }

    // Hide the overlay once the animation has started and then played to its end.
    LaunchedEffect(composition, anim.isPlaying, anim.isAtEnd) {
        if (composition == null) return@LaunchedEffect
        if (anim.isPlaying) sawPlaying = true
        // Example: once loaded, isPlaying true sets sawPlaying; at the end isPlaying is false and
        // isAtEnd true, so the overlay hides and onFinished runs once.
        if (sawPlaying && !finished && anim.isAtEnd && !anim.isPlaying) {
            finished = true
            showing = false
            onFinished()
        }
    }

    // pointerInteropFilter returns false for every touch, so the full-screen overlay claims none
    // and taps reach what lies beneath; Crop fills the screen, cutting off the edges.
    LottieAnimation(
        composition = composition,
        progress = { anim.progress },
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter { false },
        contentScale = ContentScale.Crop
    )
}

/** The win dialog's buttons, reported as clicks. */
enum class MathSprintWinDialogEvent { PrimaryButton, SecondaryButton, Close }
