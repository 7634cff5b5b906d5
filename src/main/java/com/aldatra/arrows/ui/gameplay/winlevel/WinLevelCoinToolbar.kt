/*
 * Shows a coin count inside a rounded pill with a coin image over the pill's start edge, and
 * reports where that image lands on screen. The count animates toward each new `coins` value
 * unless `animated` is false. The image is laid out after the pill, so it draws on top of it. Its
 * root position goes to `onPositioned` after layout, so a caller can aim a flying-coin effect at
 * it.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R

@Composable
fun WinLevelCoinToolbar(
    coins: Int,
    modifier: Modifier = Modifier,
    animated: Boolean = true,
    onPositioned: (Offset) -> Unit = {},
) {
    val coinsLabelStartOffset = dimensionResource(R.dimen.coins_in_toolbar_padding_start)
    val toolbarItemHeight = dimensionResource(R.dimen.coins_in_toolbar_height_home_game)
    val toolbarCornerRadius = dimensionResource(R.dimen.home_toolbar_corners)
    val coinsLabelEndOffset = dimensionResource(R.dimen.coins_in_toolbar_padding_end)
    val coinsTextOffset = dimensionResource(R.dimen.coins_in_toolbar_padding_vertical)
    val textColor = colorResource(R.color.text_color_home_game)
    val toolbarShape = RoundedCornerShape(toolbarCornerRadius)
    val coinsAnimDurationMs = integerResource(R.integer.winlevel_toolbar_coins_duration_ms)

    // When `coins` changes, the shown number counts from the current value to the new one. For
    // example, 100 to 150 passes through the values between them over `coinsAnimDurationMs`, while
    // `snap()` jumps straight to 150.
    val animatedCoins = animateIntAsState(
        targetValue = coins,
        animationSpec = if (animated) {
            tween(coinsAnimDurationMs)
        } else {
            snap()
        },
        label = "winLevelToolbarCoins",
    )

    // The outer width is the sum of the two padding dimensions. The height is a fixed 44.dp, set
    // apart from `toolbarItemHeight`, so the pill is centred vertically within it.
    Box(
        modifier = modifier
            .width(coinsLabelStartOffset + coinsLabelEndOffset)
            .height(44.dp),
    ) {
        // The pill is `coinsLabelStartOffset` wide and is drawn shifted by `coinsLabelEndOffset`.
        // Its far edge therefore meets the outer box's far edge, and a strip of
        // `coinsLabelEndOffset` is left at the start for the coin image.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = coinsLabelEndOffset)
                .width(coinsLabelStartOffset)
                .height(toolbarItemHeight)
                .clip(toolbarShape)
                .background(textColor)
                .drawWithContent {
                    drawContent()
                },
            contentAlignment = Alignment.Center,
        ) {
            // The text reads `animatedCoins.value`, so it recomposes on every animation frame. It
            // is moved sideways by `coinsTextOffset` so it does not sit under the overlapping coin
            // image.
            Text(
                text = animatedCoins.value.toString(),
                modifier = Modifier.offset(x = coinsTextOffset),
                color = colorResource(R.color.black),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
        // Declared after the pill, so it draws above it. It is aligned to the start edge, where
        // the pill's offset leaves room.
        Image(
            modifier = Modifier.align(Alignment.CenterStart).onGloballyPositioned {
                // This runs after each layout pass that places the image, so the callback can fire
                // more than once. The value is the image's top-left corner in root coordinates.
                onPositioned(it.positionInRoot())
            },
            painter = painterResource(R.drawable.ic_coin_icon_preview),
            contentDescription = null,
        )
    }
}
