/*
 * Draws a tapping-finger image and a tap ripple over a target point for the tutorial. A coroutine
 * loop flips between finger-down and finger-up frames every 375 ms. On each press it increments
 * tapCount, which retriggers TutorialTapRipple, and calls onTap. The root-space target is moved
 * into the overlay's local space by subtracting the gameplay origin. A placement is then chosen
 * from the arrow orientation and the layout direction. Content is laid out in forced LTR, so the
 * computed pixel offsets are used as given.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import com.aldatra.arrows.R
import kotlinx.coroutines.delay

@Composable
fun BoxScope.TutorialFingerOverlay(
    targetOffset: Offset?,
    gameplayOriginInRoot: Offset,
    canvasScale: Float,
    arrowVertical: Boolean = false,
    fingerOffsetPx: Float = 0f,
    onTap: () -> Unit = {},
    fingerVisible: Boolean = true,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    // A non-positive scale draws nothing at all, neither finger nor ripple.
    if (canvasScale <= 0f) return

    val density = LocalDensity.current
    val fingerSize = dimensionResource(R.dimen.icon_size_xl)
    val fingerSizePx = with(density) { fingerSize.roundToPx() }

    var fingerUp by remember { mutableStateOf(false) }
    var tapCount by remember { mutableIntStateOf(0) }

    // Alternates the finger frames; each press bumps the ripple trigger and fires onTap.
    LaunchedEffect(canvasScale) {
        if (canvasScale <= 0f) return@LaunchedEffect

        // Keyed on canvasScale, so a scale change restarts the loop here in the down frame.
        // Presses then come 375 ms in and every 750 ms after.
        fingerUp = false
        delay(375L)
        while (true) {
            fingerUp = true
            tapCount++
            onTap()
            delay(375L)
            fingerUp = false
            delay(375L)
        }
    }

    val imageRes = when {
        fingerUp -> R.drawable.ic_finger_up
        else -> R.drawable.ic_finger_down
    }
    val painter = painterResource(id = imageRes)
    // These are the frame's unscaled pixel sizes; the offsets below use them before graphicsLayer
    // applies canvasScale.
    val imgW = painter.intrinsicSize.width
    val imgH = painter.intrinsicSize.height

    // A null target means no hint. An unspecified target or origin gives Unspecified, which yields
    // no placement. For example, target (500, 800) with origin (0, 200) becomes local (500, 600).
    val localTarget = when {
        targetOffset == null -> null
        targetOffset.isUnspecified || gameplayOriginInRoot.isUnspecified -> Offset.Unspecified
        else -> targetOffset - gameplayOriginInRoot
    }

    val placement = localTarget?.takeIf { !it.isUnspecified }?.let { target ->
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // For vertical arrows the bottom edge sits at target.y and the finger rotates about its
        // bottom centre. It turns 270° and sits fingerOffsetPx right of the target in LTR, or
        // turns 90° and sits left of it in RTL.
        if (arrowVertical) {
            if (isRtl) {
                FingerPlacement(
                    topX = target.x - fingerOffsetPx - imgW,
                    topY = target.y - imgH,
                    rotationZ = 90f,
                    transformOrigin = TransformOrigin(0.5f, 1f),
                )
            } else {
                FingerPlacement(
                    topX = target.x + fingerOffsetPx,
                    topY = target.y - imgH,
                    rotationZ = 270f,
                    transformOrigin = TransformOrigin(0.5f, 1f),
                )
            }
        } else {
            // For horizontal arrows the top is one finger size above the target. For example, with
            // x=300, imgW=100 and fingerSizePx=120, LTR gives topX 300-50-120=130. RTL mirrors the
            // image and gives 300+120-50=370.
            val centerY = target.y - fingerSizePx
            if (isRtl) {
                FingerPlacement(
                    topX = target.x + fingerSizePx - imgW / 2f,
                    topY = centerY,
                    rotationZ = 0f,
                    scaleX = -1f,
                    transformOrigin = TransformOrigin.Center,
                )
            } else {
                FingerPlacement(
                    topX = target.x - imgW / 2f - fingerSizePx,
                    topY = centerY,
                    rotationZ = 0f,
                    transformOrigin = TransformOrigin.Center,
                )
            }
        }
    }

    // Forcing LTR keeps TopStart and the x offsets measured from the left edge, because RTL is
    // already handled in the placement math. Vertical-arrow hints are raised to zIndex 2.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(if (arrowVertical) 2f else 0f)
                .graphicsLayer { renderEffect = null },
            contentAlignment = Alignment.TopStart,
        ) {
            if (targetOffset != null && !targetOffset.isUnspecified && placement != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset { IntOffset(placement.topX.toInt(), placement.topY.toInt()) }
                        .graphicsLayer {
                            // Scaling happens around transformOrigin after the offset, so the
                            // placement offsets themselves are not multiplied by canvasScale.
                            scaleX = canvasScale
                            scaleY = canvasScale
                            rotationZ = placement.rotationZ
                            // The placement's -1 mirror for horizontal RTL is applied on top of
                            // the base scale, not in place of it.
                            this.scaleX *= placement.scaleX
                            transformOrigin = placement.transformOrigin
                        },
                )
                // The ripple gets the root-space targetOffset, not the local one. Each tapCount
                // change starts a ripple, and its radius drops to 0 when the finger is hidden.
                TutorialTapRipple(
                    center = targetOffset,
                    count = tapCount,
                    radius = if (fingerVisible) canvasScale else 0f,
                    modifier = Modifier.align(Alignment.TopStart),
                )
            }
        }
    }
}
