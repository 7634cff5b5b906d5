/*
 * Shows a win-level overlay in which a total amount, split into five groups, flies as coin images
 * along curved paths from one root-space point to another and is reported to the caller group by
 * group. The overlay measures its own root position, converts both points into its local space and
 * mirrors the target in RTL. It then starts one staggered coin per group. Each coin reports its
 * group size through onEvent when it lands, and onComplete runs once every group has landed.
 * Separately, onFinished fires on a timer at about the middle of the whole flight.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import com.aldatra.arrows.R
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WinLevelCoinsFlyToToolbarOverlay(
    startX: Int,
    startY: Int,
    fromOffset: Offset,
    toOffset: Offset,
    onEvent: (Int) -> Unit,
    onComplete: () -> Unit,
    onFinished: () -> Unit = {},
    modifier: Modifier = Modifier,
    scale: Float = 1.4f
) {
    // Both counts must be positive; otherwise nothing is composed and no callback ever runs.
    if (startX <= 0 || startY <= 0) return

    val layoutDirection = LocalLayoutDirection.current
    val groupCount = remember(startY) { if (startY > 0) 5 else 0 }
    // Splits startY into groupCount near-equal parts, with the remainder going to the first
    // groups: startY = 12 gives base 2, extra 2, sizes [3, 3, 2, 2, 2]. When startY is below 5
    // some parts are 0, so onEvent can receive 0.
    val groupSizes = remember(startY, startX) {
        if (groupCount <= 0) emptyList()
        else {
            val base = startY / groupCount
            val extra = startY % groupCount
            List(groupCount) { index -> base + if (index < extra) 1 else 0 }
        }
    }
    var coinsCenterInRoot by remember { mutableStateOf(Offset.Unspecified) }
    // Keyed on startX so a new run starts counting landed groups from zero; onComplete depends on
    // this count reaching groupCount exactly.
    var completedGroups by remember(startX) { mutableIntStateOf(0) }

    val initialDelay = integerResource(R.integer.toolbar_button_fly_coin_initial_delay)
    val interval = integerResource(R.integer.toolbar_button_fly_coin_interval)
    val duration = integerResource(R.integer.toolbar_button_fly_coin_duration)

    LaunchedEffect(startX, groupCount) {
        if (startX <= 0) return@LaunchedEffect
        // Wait until roughly the middle of the whole group flight
        delay((((groupCount - 1) * interval + duration) / 2 + initialDelay).toLong())
        onFinished()
    }

    val density = LocalDensity.current
    val buttonCoinSize = rememberWinLevelButtonCoinSize(scale)
    val coinWidth = buttonCoinSize.first
    val coinHeight = buttonCoinSize.second
    val coinWidthPx = with(density) { coinWidth.toPx() }
    val coinHeightPx = with(density) { coinHeight.toPx() }
    BoxWithConstraints(modifier.fillMaxSize().zIndex(1f)) {
        val screenWidthPx = with(density) { maxWidth.toPx() }
        // The overlay's own root position is only known after the first layout pass. Until then no
        // coins are drawn, so they never start from a wrong origin.
        val positionsReady = coinsCenterInRoot != Offset.Unspecified &&
            fromOffset != Offset.Unspecified && toOffset != Offset.Unspecified
        val fromLocal = remember(fromOffset, coinsCenterInRoot) {
            offsetDifference(fromOffset, coinsCenterInRoot)
        }
        // The target is mirrored when it lies in the start half of the screen or not to the right
        // of the start point. With width 1000 and x = 200, the coin flies to x = 800.
        val toLocal = remember(toOffset, coinsCenterInRoot, fromLocal, screenWidthPx, layoutDirection) {
            val difference = offsetDifference(toOffset, coinsCenterInRoot)
            // The overlay is laid out LTR, so in RTL the target is mirrored horizontally when needed
            if (difference != Offset.Unspecified && layoutDirection == LayoutDirection.Rtl && screenWidthPx > 0f) {
                val inStartHalf = difference.x < screenWidthPx / 2f
                val notAfterFrom = fromLocal != Offset.Unspecified && difference.x <= fromLocal.x
                if (inStartHalf || notAfterFrom) {
                    Offset(screenWidthPx - difference.x, difference.y)
                } else {
                    difference
                }
            } else {
                difference
            }
        }
        // Forces LTR inside the overlay so that coin offsets are always measured from the left
        // edge, matching the mirrored target above.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    coinsCenterInRoot = coordinates.positionInRoot()
                }
        ) {
            if (positionsReady) {
                repeat(groupCount) { index ->
                    key(startX, index) {
                        WinLevelFlyingToolbarCoin(
                            startX = startX,
                            startY = index,
                            count = startY,
                            startColor = fromLocal,
                            endColor = toLocal,
                            sizeX = coinWidth,
                            sizeY = coinHeight,
                            targetX = coinWidthPx,
                            targetY = coinHeightPx,
                            onFinished = {
                                onEvent(groupSizes[index])
                                completedGroups++
                                if (completedGroups == groupCount) {
                                    onComplete()
                                }
                            }
                        )
                    }
                }
            }
        }
        }
    }

}

/**
 * Animates one coin along a cubic Bezier curve between two local offsets. It waits for its slot in
 * the stagger, fades in, then flies while rotating and pulsing in scale. After fading out it calls
 * onFinished.
 */
@Composable
private fun WinLevelFlyingToolbarCoin(
    startX: Int,
    startY: Int,
    count: Int,
    startColor: Offset,
    endColor: Offset,
    sizeX: Dp,
    sizeY: Dp,
    targetX: Float,
    targetY: Float,
    onFinished: () -> Unit,
) {
    val initialDelay = integerResource(R.integer.toolbar_button_fly_coin_initial_delay)
    val pauseBetweenCoinsMs = integerResource(R.integer.toolbar_button_fly_coin_interval)
    val flyDurationMs = integerResource(R.integer.toolbar_button_fly_coin_duration)
    val fadeInMs = integerResource(R.integer.fly_coin_complete_fade_in_duration)
    val fadeOutMs = integerResource(R.integer.fly_coin_complete_fade_out_duration)
    // Seeding Random from the run, index and total keeps the curve the same across recompositions,
    // so the coin does not jump. Different groups still get different arcs.
    val path = remember(startX, startY, count, startColor, endColor) {
        val seed = startX * 101 + startY * 37 + count
        val random = Random(seed)
        val dx = endColor.x - startColor.x
        val dy = endColor.y - startColor.y
        // Clamping to 1 avoids dividing by zero when the start and end points coincide.
        val distance = hypot(dx, dy).coerceAtLeast(1f)
        // (perpX, perpY) is the unit vector perpendicular to the flight line; the arc bends the
        // curve along it.
        val perpX = -dy / distance
        val perpY = dx / distance
        // The bulge is 12 to 30 percent of the distance, on a randomly chosen side.
        val arc = (random.nextFloat() * 0.18f + 0.12f) * distance *
            if (random.nextBoolean()) 1f else -1f
        // The first control point sits near the start and is pushed out 1.4 times the arc, plus a
        // downward y shift of 4 to 12 percent of the distance.
        val control1 = Offset(
            x = startColor.x + dx * 0.18f + perpX * arc * 1.4f,
            y = startColor.y + dy * 0.22f + perpY * arc * 1.4f +
                distance * (0.04f + random.nextFloat() * 0.08f)
        )
        // The second control point sits near 70 percent of the way and bends back to the opposite
        // side, with an upward shift, which gives the curve an S shape.
        val control2 = Offset(
            x = startColor.x + dx * 0.72f - perpX * arc * 0.8f,
            y = startColor.y + dy * 0.68f - perpY * arc * 0.8f -
                distance * (0.02f + random.nextFloat() * 0.05f)
        )
        ChaoticCoinBezierPath(
            start = startColor,
            control1 = control1,
            control2 = control2,
            end = endColor
        )
    }
    // Also keyed on the endpoints, so a changed path restarts from progress 0 instead of
    // continuing midway.
    val progress = remember(startX, startY, startColor, endColor) { Animatable(0f) }
    val alpha = remember(startX, startY) { Animatable(0f) }
    val rotation = remember(startX, startY) { Animatable(0f) }
    val scale = remember(startX, startY) { Animatable(0.85f) }

    LaunchedEffect(startX, startY, startColor, endColor) {
        progress.snapTo(0f)
        alpha.snapTo(0f)
        // Alternating the starting tilt between -18 and +18 degrees by index makes neighbouring
        // coins swing in opposite directions.
        rotation.snapTo(if (startY % 2 == 0) -18f else 18f)
        scale.snapTo(0.85f)
        // Coin i waits i * interval + initialDelay. Index 0 starts after initialDelay only.
        delay(startY.toLong() * pauseBetweenCoinsMs + initialDelay)
        alpha.animateTo(1f, tween(fadeInMs))
        // coroutineScope returns only after all three animations finish, so the fade-out never
        // starts mid-flight.
        coroutineScope {
            launch { progress.animateTo(1f, tween(flyDurationMs, easing = FastOutSlowInEasing)) }
            launch { rotation.animateTo(0f, tween(flyDurationMs, easing = FastOutSlowInEasing)) }
            launch {
                // The scale swells to 1.08 over two thirds of the flight, then shrinks to 0.72
                // over the last third; together they last about flyDurationMs.
                scale.animateTo(1.08f, tween(flyDurationMs * 2 / 3, easing = FastOutSlowInEasing))
                scale.animateTo(0.72f, tween(flyDurationMs / 3, easing = FastOutSlowInEasing))
            }
        }
        alpha.animateTo(0f, tween(fadeOutMs))
        onFinished()
    }

    // Cubic Bezier point for the current progress
    val t = progress.value
    // Reading progress.value here recomposes the coin on every animation frame. At t = 0 the
    // formula gives path.start, and at t = 1 it gives path.end.
    val mt = 1f - t
    val pos = Offset(
        x = mt * mt * mt * path.start.x + 3f * mt * mt * t * path.control1.x +
            3f * mt * t * t * path.control2.x + t * t * t * path.end.x,
        y = mt * mt * mt * path.start.y + 3f * mt * mt * t * path.control1.y +
            3f * mt * t * t * path.control2.y + t * t * t * path.end.y
    )
    Image(
        painterResource(R.drawable.coin_icon),
        null,
        Modifier
            .width(sizeX)
            .height(sizeY)
            .offset { IntOffset(pos.x.roundToInt(), pos.y.roundToInt()) }
            .graphicsLayer {
                this.scaleX = scale.value
                this.scaleY = scale.value
                rotationZ = rotation.value
                this.alpha = alpha.value
            }
    )
}

/**
 * Gives a minus b. If either point is unspecified, the result is unspecified too, and
 * positionsReady then keeps the coins hidden. For example, (300, 500) minus (100, 50) is (200,
 * 450).
 */
fun offsetDifference(a: Offset, b: Offset): Offset =
    if (a == Offset.Unspecified || b == Offset.Unspecified) Offset.Unspecified
    else Offset(a.x - b.x, a.y - b.y)
