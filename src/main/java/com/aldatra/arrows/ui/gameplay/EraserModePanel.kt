/*
 * Draws a rounded banner with the eraser illustration, a bold header, body text and a round button
 * over its top-end corner that calls onErase. EraserModePanelHost decides whether that banner is
 * composed and drives its scale. An Animatable read inside graphicsLayer makes the banner grow and
 * shrink around its top-right corner without changing layout. The host keeps the banner composed
 * after isActive turns false until the closing spring reaches zero, using a wasEverActive flag
 * that two LaunchedEffects set and clear. Sizes, colors and strings come from resources, except
 * the text sizes and the icon's aspect ratio and scale.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R

@Composable
fun EraserModePanel(
    onErase: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val panelWidth = dimensionResource(R.dimen.eraser_panel_width)
    val cornerRadius = dimensionResource(R.dimen.eraser_panel_corner_radius)
    val buttonSize = dimensionResource(R.dimen.eraser_panel_button_size)
    // A quarter of the button's size, used both to inset the panel body and to push the button
    // outward: a 48 dp button gives 12 dp.
    val buttonOffset = buttonSize / 4f
    val colorScheme = colorResource(R.color.eraser_panel)
    val headerTextColor = colorResource(R.color.eraser_panel_header)
    val bodyTextColor = colorResource(R.color.eraser_panel_body)
    val buttonIconColor = colorResource(R.color.eraser_panel_icon_button)
    val horizontalPadding = dimensionResource(R.dimen.eraser_panel_padding_horizontal)
    val iconTextSpacing = dimensionResource(R.dimen.eraser_panel_text_spacing)
    // Only the theme's font family is reused; size and weight are set on each Text below.
    val fontFamily = MaterialTheme.typography.bodyLarge.fontFamily

    // Icon height follows the drawable's aspect ratio; both sides scaled up ×1.5
    val iconBaseWidth = dimensionResource(id = R.dimen.tutorial_drawable_size)
    // Worked example: a 40 dp base width gives a 60 dp wide icon and a height of 40 × 0.9347826 ×
    // 1.5 ≈ 56.1 dp, computed in pixels and converted back to Dp.
    val iconAspectRatio = 0.9347826f
    val iconScale = 1.5f
    val iconWidth = iconBaseWidth * iconScale
    val iconHeight = with(LocalDensity.current) {
        (iconBaseWidth.toPx() * iconAspectRatio * iconScale).toDp()
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){

        // Insetting top and end by buttonOffset leaves room for the part of the button that sticks
        // out past the panel's corner: with a 12 dp offset, the button's top-end corner lands
        // exactly on the outer Box's top-end corner, while three quarters of it overlap the panel.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = buttonOffset, end = buttonOffset),
            contentAlignment = Alignment.TopStart
        ) {
            // Panel body
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .width(panelWidth)
                    .background(colorScheme, RoundedCornerShape(cornerRadius)),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon keeps its fixed size and the text column's weight takes all remaining
                // width, so the texts wrap within the space left beside the icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Eraser icon
                    Image(
                        painter = painterResource(R.drawable.eraser_tutorial_drawable),
                        contentDescription = null,
                        modifier = Modifier.size(width = iconWidth, height = iconHeight)
                    )

                    // Texts
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = iconTextSpacing),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.eraser_panel_header),
                            color = headerTextColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily
                        )
                        Text(
                            text = stringResource(R.string.eraser_panel_body),
                            color = bodyTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily
                        )
                    }
                }
            }

            // Round button overlapping the panel's top-end corner
            Surface(
                onClick = onErase,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = buttonOffset, y = -buttonOffset)
                    .size(buttonSize),
                shape = CircleShape,
                color = buttonIconColor,
            ) {
                Icon(
                    painter = painterResource(R.drawable.eraser_icon),
                    contentDescription = null
                )
            }
        }
        
    }
}

/**
 * Wrapper for [EraserModePanel] that keeps the composable in the composition tree
 * long enough for the exit animation to fully complete before the panel is removed.
 *
 * On entry: the scale snaps to 0 and a bouncy spring scales the panel up to 1.
 * On finish: a spring animation scales the panel from 1 → 0 before it is removed.
 */
@Composable
fun EraserModePanelHost(
    isActive: Boolean,
    onErase: () -> Unit,
    topOffset: Dp,
    modifier: Modifier = Modifier,
) {
    // Stays true from activation until the exit spring has finished, so the panel remains composed
    // while it shrinks; isActive alone would drop it at once.
    var wasEverActive by remember { mutableStateOf(false) }

    LaunchedEffect(isActive) {
        if (isActive) wasEverActive = true
    }

    // Start at 0; animated to 1 once active.
    val scale = remember { Animatable(0f) }

    // Keyed on both values, so the effect restarts whenever either one flips and the running
    // animation is cancelled: reactivating mid-exit cancels the shrink before the flag is cleared
    // and starts the entry again from zero.
    LaunchedEffect(isActive, wasEverActive) {
        if (isActive) {
            // Restart the entry animation from zero scale.
            scale.snapTo(0f)
            // A damping ratio below 1 lets the scale overshoot 1 and settle back, which gives the
            // bounce.
            scale.animateTo(1f, animationSpec = spring(dampingRatio = 0.45f, stiffness = 400f))
        } else if (wasEverActive) {
            // Critical damping (ratio 1) with high stiffness shrinks quickly without overshooting
            // below zero.
            scale.animateTo(0f, animationSpec = spring(dampingRatio = 1f, stiffness = 1500f))
            // Cleared only after the shrink completes, so the early return below then removes the
            // panel; the restarted effect finds both keys false and does nothing.
            wasEverActive = false
        }
    }

    // Nothing is composed before the first activation or after an exit finishes; on activation
    // isActive is already true here, so the panel appears in the same pass that schedules the
    // flag.
    if (!wasEverActive && !isActive) return

    // Added to topOffset so the panel starts this much further down than the caller's offset.
    val panelShrink = dimensionResource(R.dimen.eraser_panel_shrink)

    EraserModePanel(
        onErase = onErase,
        modifier = modifier
            .fillMaxSize()
            .padding(top = (topOffset + panelShrink))
            .padding(horizontal = dimensionResource(R.dimen.margin_default))
            .graphicsLayer {
                // Reading scale.value inside the graphicsLayer block applies each animation frame
                // at the layer level, and the scaling never changes the measured layout.
                scaleX = scale.value
                scaleY = scale.value
                // The pivot is the top-right corner, where the round button sits, so the panel
                // grows out of and collapses into that corner.
                transformOrigin = TransformOrigin(1f, 0f)
            },
    )
}
