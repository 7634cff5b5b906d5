/*
 * Shows a reward slot image at its drawable's own size with a coin Lottie animation over it, plus
 * a large gold-gradient label holding the amount. Both sit in one box aligned bottom-end, so the
 * label overlaps the slot's bottom-end corner. The two callbacks are not tied to touch. Both
 * receive the slot's root position from `onGloballyPositioned`, so they fire after layout and
 * again whenever the slot is placed.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import java.util.Locale

@Composable
fun WinLevelCoinsReward(
    amount: Int,
    modifier: Modifier = Modifier,
    onTap: (Offset) -> Unit = {},
    onCoinTap: (Offset) -> Unit = {},
) {
    val painter = painterResource(R.drawable.slot_win_level)
    // The painter's intrinsic size is in pixels. Converting it with the current density gives a dp
    // size, so the slot box and the Lottie overlay match the drawable exactly.
    val imageSize = with(LocalDensity.current) {
        DpSize(
            painter.intrinsicSize.width.toDp(),
            painter.intrinsicSize.height.toDp(),
        )
    }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.BottomEnd) {
        Box(
            modifier = Modifier
                .width(imageSize.width)
                .height(imageSize.height)
                .graphicsLayer {
                }
                .onGloballyPositioned { coordinates ->
                    val position = coordinates.positionInRoot()
                    // Both callbacks get the same top-left root position, with `onCoinTap` called
                    // before `onTap`.
                    onCoinTap(position)
                    onTap(position)
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(painter, contentDescription = null)
            // Given the same width and height as the slot image, so the animation lines up with
            // the drawable underneath it.
            WinLevelLottieOverlay(
                rawRes = R.raw.ic_coin_win_level,
                modifier = Modifier.width(imageSize.width).height(imageSize.height),
            )
        }
        // The amount is formatted into the string resource, then uppercased with `Locale.ROOT`.
        // This keeps the casing the same whatever the device language, so letters such as "i" are
        // not changed by locale-specific rules.
        val label = stringResource(R.string.tv_title_your_reward, amount)
            .uppercase(Locale.ROOT)
        // `TextAlign.End` keeps wrapped lines flush with the same bottom-end edge that the slot is
        // aligned to. The shadow is a faint translucent black, one pixel down.
        WinLevelGoldGradientText(
            text = label,
            style = MaterialTheme.typography.displaySmall.copy(
                fontSize = 38.sp,
                fontWeight = FontWeight.Bold,
                shadow = Shadow(
                    color = Color(0x40000000),
                    offset = Offset(0f, 1f),
                    blurRadius = 1f,
                ),
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            modifier = Modifier.align(Alignment.BottomEnd),
            textAlign = TextAlign.End,
        )
    }
}
