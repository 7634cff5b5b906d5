/*
 * Draws a dimmed full-screen tutorial layer with a rounded hole cut over one target rectangle,
 * plus an animated progress value that can drive it. BoosterTutorialFocusLayer moves the target
 * bounds into its own coordinates. It passes them to BoosterTutorialSpotlightCanvas for drawing
 * and places a tap box over the hole that calls onFinished. The canvas treats radiusX as a 0..1
 * progress that shrinks the hole from the whole screen onto the target and fades the dim in, while
 * radiusY scales the dim's opacity. rememberBoosterTutorialFocusProgress returns such a progress,
 * animating it to 1 once alpha turns positive.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.gameplay.BoosterTutorialType
import kotlin.math.roundToInt

@Composable
fun BoxScope.BoosterTutorialFocusLayer(
    bounds: Rect,
    rawPosition: Offset,
    tutorialType: BoosterTutorialType?,
    radiusX: Float,
    radiusY: Float,
    alpha: Float,
    onFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed when radiusY is not positive or no bounds are known, so the layer then
    // neither dims the screen nor blocks input.
    if (radiusY <= 0f || bounds == Rect.Zero) return
    val zeroRect = bounds != Rect.Zero && rawPosition != Offset.Unspecified
    // Subtracting rawPosition moves bounds into a space whose origin is rawPosition; e.g. bounds
    // (110, 220, 210, 270) with rawPosition (10, 20) become (100, 200, 200, 250). An unspecified
    // rawPosition yields Rect.Zero, which the next line rejects.
    val rectWithZero = if (zeroRect) bounds.translate(-rawPosition.x, -rawPosition.y) else Rect.Zero
    if (rectWithZero == Rect.Zero) return

    // Read before the Ltr override below, so the finger overlay still gets the screen's real
    // direction.
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    val fingerSize = with(density) { dimensionResource(R.dimen.tutorial_finger_size).toPx() }

    // Forcing Ltr keeps the pixel offsets from being mirrored in a right-to-left layout, so the
    // tap box and the drawn hole share the same x coordinates.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .zIndex(10f),
            contentAlignment = Alignment.TopStart
        ) {
            BoosterTutorialSpotlightCanvas(
                spotlightRect = rectWithZero,
                radiusX = radiusX,
                radiusY = radiusY
            )
            Box(
                // Tap target over the spotlight hole; the dimmed canvas below swallows all other taps.
                modifier = Modifier.zIndex(2f)
                    .align(Alignment.TopStart)
                    .offset {
                        // Position and size come from the unmargined rect, so the tappable area is
                        // the target itself, smaller than the drawn hole, which adds
                        // spotlight_margin on each side.
                        IntOffset(
                            rectWithZero.left.roundToInt(),
                            rectWithZero.top.roundToInt()
                        )
                    }
                    .size(
                        width = with(density) {
                            (rectWithZero.right - rectWithZero.left).toDp()
                        },
                        height = with(density) {
                            (rectWithZero.bottom - rectWithZero.top).toDp()
                        }
                    )
                    .pointerInput(onFinished, radiusY) {
                        // The pointerInput keys restart the detector when onFinished or radiusY
                        // changes, so a tap calls the current callback.
                        if (radiusY > 0f) {
                            detectTapGestures(onTap = {
                                onFinished()
                            })
                        }
                    }
            )

            // The finger overlay is composed only while alpha is positive; it gets the hole's
            // center, 1.5 times the tutorial finger size and fingerVisible = false.
            if (alpha > 0f) {
                TutorialFingerOverlay(
                    rectWithZero.center,
                    Offset.Zero,
                    alpha,
                    true,
                    fingerSize * 1.5f,
                    fingerVisible = false,
                    layoutDirection = layoutDirection
                )
            }
        }
    }
}

@Composable
private fun BoosterTutorialSpotlightCanvas(
    spotlightRect: Rect,
    radiusX: Float,
    radiusY: Float
) {
    val density = LocalDensity.current
    val overlayColor = colorResource(R.color.overlay_dim_color)
    val circleMargin = dimensionResource(R.dimen.spotlight_margin)
    val circlePadding = dimensionResource(R.dimen.spotlight_padding)

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val screenSize = with(density) {
            androidx.compose.ui.geometry.Size(
                maxWidth.toPx(),
                maxHeight.toPx()
            )
        }
        val radius = with(density) { circlePadding.toPx() }
        // Example: radiusX 0.5, dim color alpha 0.6 and radiusY 1 give 0.5 * 0.6 = 0.3. radiusX is
        // clamped to 0..1, but radiusY is not.
        val overlayAlpha = radiusX.coerceIn(0f, 1f) * (overlayColor.alpha * radiusY)

        // Growing the rect by the margin on every side leaves a gap between the target and the
        // dim; a Rect.Zero input stays zero.
        val spotlightRect = if (spotlightRect != Rect.Zero) {
            val margin = with(density) { circleMargin.toPx() }
            Rect(
                left = spotlightRect.left - margin,
                top = spotlightRect.top - margin,
                right = spotlightRect.right + margin,
                bottom = spotlightRect.bottom + margin
            )
        } else {
            Rect.Zero
        }
        // The hole shrinks from the full screen down to the spotlight as the progress grows.
        val radiusFactor = radiusX.coerceIn(0f, 1f)
        // A radiusFactor of 0 gives the whole screen and 1 gives the margined spotlight; e.g. a
        // screen width of 1000 with spotlight left 200 and right 400 gives left 100 and right 700
        // at 0.5.
        val rect = Rect(
            left = lerp(0f, spotlightRect.left, radiusFactor),
            top = lerp(0f, spotlightRect.top, radiusFactor),
            right = lerp(screenSize.width, spotlightRect.right, radiusFactor),
            bottom = lerp(screenSize.height, spotlightRect.bottom, radiusFactor)
        )

        // Corners go from square at full screen to spotlight_padding at the spotlight.
        val rectCornerRadius = lerp(0f, radius, radiusFactor)

        // Offscreen compositing makes BlendMode.Clear erase only this layer's dim, so the hole
        // shows the content below instead of a black cut.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                // Swallow taps on the dimmed area.
                .pointerInput(Unit) {
                    // A no-op tap handler consumes taps on the dim; the tap box above it, at a
                    // higher zIndex, receives taps inside the target.
                    detectTapGestures(onTap = {})
                },
            onDraw = {
                drawRect(
                    color = overlayColor,
                    alpha = overlayAlpha
                )
                drawRoundRect(
                    color = Color.Black,
                    topLeft = rect.topLeft,
                    size = rect.size,
                    cornerRadius = CornerRadius(rectCornerRadius),
                    blendMode = BlendMode.Clear
                )
            }
        )
    }
}

@Composable
fun rememberBoosterTutorialFocusProgress(alpha: Float, fingerAlpha: Float): Float {
    // Kept across recompositions; reading progress.value below makes the caller recompose on each
    // animation frame.
    val progress = remember { Animatable(0f) }
    LaunchedEffect(alpha) {
        // Each alpha change relaunches this effect, restarting the 1000 ms animation from the
        // current value; once at 1 it is not replayed until reset.
        if (alpha > 0f && progress.value < 1f) {
            progress.animateTo(1f, tween(1000))
        }
    }
    LaunchedEffect(alpha, fingerAlpha) {
        // Reset happens only when both alpha and fingerAlpha are zero, so progress stays at 1
        // while fingerAlpha is above zero; snapTo also stops a running animation.
        if (alpha == 0f && fingerAlpha == 0f) {
            progress.snapTo(0f)
        }
    }
    return progress.value
}
