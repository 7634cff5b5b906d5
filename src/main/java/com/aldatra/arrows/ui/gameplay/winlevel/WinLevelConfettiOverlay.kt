/*
 * Plays the confetti Lottie animation a single time, cropped to fill its area, then calls
 * `onFinished`.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.aldatra.arrows.R

@Composable
fun WinLevelConfettiOverlay(
    modifier: Modifier = Modifier,
    onFinished: () -> Unit = {},
) {
    // `fillMaxSize` is added after the caller's modifier, so the overlay takes all the space the
    // caller allows.
    WinLevelLottieOverlay(
        rawRes = R.raw.win_level_confetti,
        modifier = modifier.fillMaxSize(),
        iterations = 1,
        contentScale = ContentScale.Crop,
        onFinished = onFinished,
    )
}
