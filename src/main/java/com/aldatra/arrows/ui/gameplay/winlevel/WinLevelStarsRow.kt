/*
 * Shows a row of three star slots on the level-won screen and animates each earned star flying
 * from an anchor point into its slot. WinLevelStarsRow picks the filled slots through
 * rowFilledStarIndices and collects the root positions of the row and of each WinLevelStarSlot
 * through onGloballyPositioned. Only after that does it compose one WinLevelFlyingStar per star
 * not yet landed, using positions converted into the row box's own coordinates. When a flying star
 * finishes, its slot is added to the awarded set, which fills the slot and removes the flying
 * star. A LaunchedEffect fires onAllStarsAnimated once every flying index is awarded.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * anchorOffset is compared with the row's positionInRoot, so it is taken in root coordinates.
 * While it stays Offset.Unspecified no star flies, so with a starCount above zero neither callback
 * is ever called.
 */
@Composable
fun WinLevelStarsRow(
    starCount: Int,
    anchorOffset: Offset = Offset.Unspecified,
    onStarReached: () -> Unit = {},
    onAllStarsAnimated: () -> Unit = {},
) {
    val layoutDirection = LocalLayoutDirection.current
    val middleStarLift = dimensionResource(R.dimen.win_level_middle_star_lift)
    val starSpread = dimensionResource(R.dimen.win_level_star_spread)
    // Stars fly in from the leading side, so the order is reversed for RTL.
    val flyingStarIndices =
        remember(starCount, layoutDirection) {
            // With starCount 2 this gives [0, 1] in LTR and [1, 2] in RTL, and the RTL list
            // reversed becomes [2, 1], so the rightmost slot is filled first.
            val indices = rowFilledStarIndices(starCount, layoutDirection)
            if (layoutDirection == LayoutDirection.Rtl) indices.reversed() else indices
        }
    // Holds one root-coordinate position per slot, filled in as each slot is laid out. It is not
    // keyed, so known positions survive a change of starCount.
    val starTargetOffsets =
        remember { mutableStateOf(List(3) { androidx.compose.ui.geometry.Offset.Unspecified }) }
    // Holds the slot indices whose flying star has landed. It is keyed on starCount, so a new
    // count starts with nothing awarded and every flight runs again.
    val awardedStars = remember(starCount) { mutableStateOf<Set<Int>>(emptySet()) }
    // This is the root position of the Box below, used to turn root positions into Box-local
    // offsets.
    val rowOffset = remember { mutableStateOf(androidx.compose.ui.geometry.Offset.Unspecified) }
    val starTopSpacing = dimensionResource(R.dimen.win_level_star_top_spacing)
    val density = LocalDensity.current
    val canPlaceFlyingStars =
        anchorOffset != androidx.compose.ui.geometry.Offset.Unspecified &&
                rowOffset.value != androidx.compose.ui.geometry.Offset.Unspecified

    // Forcing LTR inside keeps slot 0 on the left in every locale, which rowFilledStarIndices
    // relies on when it picks the right-hand slots for RTL.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        rowOffset.value = coordinates.positionInRoot()
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(starSpread, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                // Slot 1 sits at the top while slots 0 and 2 are pushed down by middleStarLift, so
                // the middle star stands higher. Each slot reports its position after that offset,
                // so the flight targets include the lift. A slot shows filled only after its
                // flying star has landed.
                repeat(3) { index ->
                    WinLevelStarSlot(
                        topOffset = if (index == 1) 0.dp else middleStarLift,
                        isFilled = rowFilledStarIndices(starCount, layoutDirection).contains(index) &&
                                awardedStars.value.contains(index),
                        onPositioned = { offset ->
                            val targets = starTargetOffsets.value.toMutableList()
                            targets[index] = offset
                            starTargetOffsets.value = targets
                        },
                    )
                }
            }

            // Flights start only once all three slots, the row and the anchor have real positions.
            // Until then no flying star is composed, so none can begin from an unknown point.
            if (starTargetOffsets.value.all { it != androidx.compose.ui.geometry.Offset.Unspecified } && canPlaceFlyingStars) {
                val resolvedRowOffset = rowOffset.value
                val resolvedTargetOffsets = starTargetOffsets.value
                val centerStarOffset = resolvedTargetOffsets[1] - resolvedRowOffset
                // Subtracting the row's root position gives offsets local to this Box, where the
                // flying stars are aligned TopStart.
                val targetOffsets = resolvedTargetOffsets.map { it - resolvedRowOffset }
                val finalStarTopOffsetPx =
                    anchorOffset.y - resolvedRowOffset.y + with(density) { starTopSpacing.toPx() }
                // When the launch point lies below the middle star, push it further down by the same distance.
                val overshoot = (finalStarTopOffsetPx - centerStarOffset.y).coerceAtLeast(0f)
                // Example: a row at y 100, an anchor at y 400 and a spacing of 20 px give a final
                // top of 320. With the middle slot at local y 0 the overshoot is also 320, so
                // stars start at y 640. An anchor above the middle slot gives no overshoot. Every
                // star shares this one start point.
                val flyingOffset =
                    androidx.compose.ui.geometry.Offset(
                        x = anchorOffset.x - resolvedRowOffset.x,
                        y = overshoot * 1f + finalStarTopOffsetPx,
                    )
                // Each star's stagger position is its place in flyingStarIndices, so the first
                // index in that list leaves first. Once its callback adds it to awardedStars, the
                // star leaves composition and the filled slot image takes over.
                flyingStarIndices.forEach { starIndex ->
                    if (starIndex !in awardedStars.value) {
                        WinLevelFlyingStar(
                            targetOffset = targetOffsets[starIndex],
                            startOffset = flyingOffset,
                            index = flyingStarIndices.indexOf(starIndex),
                            onAnimationFinished = {
                                onStarReached()
                                awardedStars.value = awardedStars.value + starIndex
                            },
                            modifier = Modifier.align(Alignment.TopStart),
                        )
                    }
                }
            }
        }
    }

    // This runs again after each change of the awarded set. With no filled stars the list is
    // empty, so all() is true and onAllStarsAnimated fires on the first composition.
    LaunchedEffect(awardedStars.value, flyingStarIndices) {
        if (flyingStarIndices.all { it in awardedStars.value }) {
            onAllStarsAnimated()
        }
    }
}

/**
 * Draws one star that fades in, flies from startOffset to targetOffset while its scale pulses,
 * settles, and then calls onAnimationFinished. Both offsets are local to the parent box and place
 * the image's top-left corner.
 */
@Composable
private fun WinLevelFlyingStar(
    targetOffset: Offset,
    startOffset: Offset,
    index: Int,
    onAnimationFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val starPainter = painterResource(R.drawable.win_star_filled)
    val starWidthPx = starPainter.intrinsicSize.width
    val starHeightPx = starPainter.intrinsicSize.height
    val startDelayMillis = integerResource(R.integer.win_level_star_start_delay_ms)
    val staggerDelayMillis = integerResource(R.integer.win_level_star_stagger_ms)
    val flightDurationMillis = integerResource(R.integer.win_level_star_flight_ms)
    val landingDurationMillis = integerResource(R.integer.win_level_star_landing_ms)
    // These are keyed on both offsets, so a new start or target creates fresh animatables. The
    // effect below also snaps every value back, so a restart always begins at startOffset, small
    // and invisible.
    val offsetX = remember(startOffset, targetOffset) { Animatable(startOffset.x) }
    val offsetY = remember(startOffset, targetOffset) { Animatable(startOffset.y) }
    val starScale = remember { Animatable(0.4f) }
    val starAlpha = remember { Animatable(0f) }

    LaunchedEffect(startOffset, targetOffset, index) {
        offsetX.snapTo(startOffset.x)
        offsetY.snapTo(startOffset.y)
        starScale.snapTo(0.4f)
        starAlpha.snapTo(0f)
        // Each star waits a bit longer than the previous one.
        delay(index.toLong() * staggerDelayMillis + startDelayMillis)
        // The delay above is the start delay plus index times the stagger: with 300 ms and 150 ms,
        // index 2 waits 600 ms. This fade-in then suspends for 120 ms before any movement starts.
        starAlpha.animateTo(1f, tween(120))
        // The two axes move in child coroutines, so they run alongside the scale pulse below
        // instead of after it.
        launch {
            offsetX.animateTo(targetOffset.x, tween(flightDurationMillis, easing = FastOutSlowInEasing))
        }
        launch {
            offsetY.animateTo(targetOffset.y, tween(flightDurationMillis, easing = FastOutSlowInEasing))
        }
        // Pulse the scale while the star is flying, then settle it on landing.
        val pulseStepMillis = flightDurationMillis / 4
        starScale.animateTo(0.72f, tween(pulseStepMillis, easing = FastOutSlowInEasing))
        starScale.animateTo(1.1f, tween(pulseStepMillis, easing = FastOutSlowInEasing))
        starScale.animateTo(0.9f, tween(pulseStepMillis, easing = FastOutSlowInEasing))
        starScale.animateTo(1.06f, tween(pulseStepMillis, easing = FastOutSlowInEasing))
        // The landing gives half of landingDurationMillis to this step and the remainder to the
        // next, so 301 ms becomes 150 plus 151 with nothing lost.
        starScale.animateTo(1.14f, tween(landingDurationMillis / 2, easing = FastOutSlowInEasing))
        starScale.animateTo(
            1f,
            tween(landingDurationMillis - landingDurationMillis / 2, easing = FastOutSlowInEasing),
        )
        // This is called from the effect's own coroutine once the scale sequence ends. The caller
        // then drops this composable, which cancels the effect.
        onAnimationFinished()
    }

    Image(
        painter = starPainter,
        contentDescription = null,
        modifier =
            modifier
                .offset {
                    // This places the image's top-left corner on the animated point, matching the
                    // slot positions used as targets.
                    IntOffset(
                        offsetX.value.roundToInt(),
                        offsetY.value.roundToInt(),
                    )
                }
                .graphicsLayer {
                    // graphicsLayer scales around the layer's centre by default, so the pulse does
                    // not shift the star's top-left position.
                    scaleX = starScale.value
                    scaleY = starScale.value
                    alpha = starAlpha.value
                },
    )
}

/**
 * Reserves a box the size of the filled star drawable and draws the empty star, with the filled
 * one stacked over it when isFilled. It reports its root position through onPositioned, measured
 * after the vertical offset.
 */
@Composable
private fun WinLevelStarSlot(
    topOffset: Dp,
    isFilled: Boolean,
    onPositioned: (Offset) -> Unit,
) {
    val density = LocalDensity.current
    val filledStarPainter = painterResource(R.drawable.win_star_filled)
    // The painter's intrinsic size is in pixels, so converting it to dp makes the slot exactly as
    // large as the flying star image.
    val slotWidth = with(density) { filledStarPainter.intrinsicSize.width.toDp() }
    val slotHeight = with(density) { filledStarPainter.intrinsicSize.height.toDp() }
    Box(
        modifier =
            Modifier
                .size(slotWidth, slotHeight)
                .offset(y = topOffset)
                .onGloballyPositioned { coordinates ->
                    onPositioned(coordinates.positionInRoot())
                },
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(R.drawable.win_star_empty), contentDescription = null)
        if (isFilled) {
            Image(painter = filledStarPainter, contentDescription = null)
        }
    }
}

/** Indices of the filled stars among the three slots, packed to the leading side of the row. */
private fun rowFilledStarIndices(starCount: Int, layoutDirection: LayoutDirection): List<Int> {
    // Counts outside 0 to 3 are clamped, so 5 fills every slot and a negative count fills none. In
    // RTL the last count slots are filled, so a count of 1 gives [2], the rightmost slot, which is
    // the leading side there.
    val count = starCount.coerceIn(0, 3)
    if (count == 0) {
        return emptyList()
    }
    if (layoutDirection == LayoutDirection.Rtl) {
        return (3 - count until 3).toList()
    }
    return (0 until count).toList()
}
