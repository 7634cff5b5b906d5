/*
 * Plays a Lottie animation from a raw resource. When the iteration count is finite, it calls
 * onFinished once, after the animation has played and stopped at its end. Two remembered flags
 * stop that callback from firing early or twice, and they reset whenever the composition or the
 * iteration count changes. Touches are taken only while the animation is playing.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.view.MotionEvent
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WinLevelLottieOverlay(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    iterations: Int = LottieConstants.IterateForever,
    playing: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    autoplay: Boolean = false,
    speed: Float = 0.5f,
    onFinished: () -> Unit = {},
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress = animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations,
        isPlaying = playing,
    )
    // This flag is set on the first run that sees playback, so onFinished never fires if playing
    // stays false.
    val hasStartedPlaying = remember(composition, iterations) { mutableStateOf(false) }
    val hasReportedFinished = remember(composition, iterations) { mutableStateOf(false) }

    // onFinished is not a key, so the copy captured at the last restart is the one that gets
    // called.
    LaunchedEffect(composition, iterations, progress.isPlaying, progress.isAtEnd) {
        if (iterations == LottieConstants.IterateForever || composition == null) {
            return@LaunchedEffect
        }

        if (progress.isPlaying) {
            hasStartedPlaying.value = true
        }

        if (!hasStartedPlaying.value || hasReportedFinished.value) {
            return@LaunchedEffect
        }

        // With iterations = 1, one run sees playback and sets the first flag. A later run sees the
        // end with playback stopped, sets the second flag and calls onFinished. Every run after
        // that returns early above.
        if (progress.isAtEnd && !progress.isPlaying) {
            hasReportedFinished.value = true
            onFinished()
        }
    }

    val animationModifier = if (autoplay) modifier.graphicsLayer { alpha = speed } else modifier
    val interactionModifier =
        if (!playing) {
            animationModifier
        } else {
            // Returning true claims down and move events while the animation plays, and all other
            // actions return false.
            animationModifier.pointerInteropFilter(
                onTouchEvent = { event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> true
                        MotionEvent.ACTION_MOVE -> true
                        MotionEvent.ACTION_CANCEL -> false
                        else -> false
                    }
                },
            )
        }

    LottieAnimation(
        composition = composition,
        progress = { progress.progress },
        modifier = interactionModifier,
        contentScale = contentScale,
    )
}
