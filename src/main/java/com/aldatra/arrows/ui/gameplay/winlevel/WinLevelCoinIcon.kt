/*
 * Draws the win-level coin drawable at a size taken from its own intrinsic pixel size divided by a
 * factor. The same size helper is public, so other code can reserve the exact box the icon will
 * fill.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.aldatra.arrows.R

@Composable
fun WinLevelButtonCoinIcon(
    modifier: Modifier = Modifier,
    size: Float = 1.4f
) {
    // The width and height come from the shared helper, so the icon always matches the size other
    // callers compute for the same factor.
    val (width, height) = rememberWinLevelButtonCoinSize(size = size)
    Image(
        painter = painterResource(id = R.drawable.bg_win_level_button_coin),
        contentDescription = null,
        modifier = modifier
            .width(width)
            .height(height)
    )
}

/**
 * Dividing shrinks the icon when the factor is above 1. For example, a 140x70 px intrinsic size
 * with 1.4 gives 100x50 px, which is then converted to dp for the current density.
 */
@Composable
fun rememberWinLevelButtonCoinSize(size: Float = 1.4f): Pair<Dp, Dp> {
    val painter = painterResource(id = R.drawable.bg_win_level_button_coin)
    val density = LocalDensity.current

    // The result is cached per factor value only. A change in density or painter alone does not
    // recompute the pair.
    return remember(size) {
        Pair(
            with(density) { (painter.intrinsicSize.width / size).toDp() },
            with(density) { (painter.intrinsicSize.height / size).toDp() },
        )
    }
}
