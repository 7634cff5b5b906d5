/*
 * Lays out a booster button with a badge overlapping its top-right corner, using a custom measure
 * policy that finds the two children by layout id. The button sits at the bottom-left of a square
 * whose side is the button size plus the badge diameter, and the badge is drawn above it.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

/**
 * Butonu ve onun sağ-üst köşesine taşan badge'i yerleştirir.
 * Toplam boyut: buton boyutu + badge payı (her iki eksende).
 */
@Composable
fun BoosterButtonBadgeHostLayout(
    buttonSize: Dp,
    badgeDiameter: Dp,
    button: @Composable () -> Unit,
    badge: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The policy is rebuilt only when a size changes; it ignores incoming constraints, so the
    // parent cannot shrink this square.
    val policy = remember(buttonSize, badgeDiameter) {
        MeasurePolicy { measurables, _ ->
            val buttonPx = buttonSize.roundToPx()
            val badgePx = badgeDiameter.roundToPx()

            // Example: a 48dp button and a 16dp badge at density 2 give 96 + 32 = 128px per side.
            val sizePx = buttonPx + badgePx

            // first throws if no child has this id, so both Boxes below must keep their layoutId.
            val buttonPlaceable = measurables
                .first { it.layoutId == BoosterButtonBadgeHostLayoutIds.BUTTON }
                .measure(Constraints.fixed(buttonPx, buttonPx))

            // Empty constraints let the badge take its natural size, which may differ from
            // badgeDiameter.
            val badgePlaceable = measurables
                .first { it.layoutId == BoosterButtonBadgeHostLayoutIds.BADGE }
                .measure(Constraints())

            // The badge is right-aligned by its own width; placeRelative mirrors x in
            // right-to-left layouts.
            layout(sizePx, sizePx) {
                // Buton sol-altta
                buttonPlaceable.placeRelative(0, badgePx)
                // Badge sağ-üstte
                badgePlaceable.placeRelative(
                    x = sizePx - badgePlaceable.width,
                    y = 0
                )
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier
                    .layoutId(BoosterButtonBadgeHostLayoutIds.BUTTON)
                    .zIndex(0f)
            ) {
                button()
            }
            Box(
                modifier = Modifier
                    .layoutId(BoosterButtonBadgeHostLayoutIds.BADGE)
                    .zIndex(1f)
                    .graphicsLayer {
                        // zIndex 1 draws the badge over the button, and clip false leaves its
                        // content unclipped by this layer.
                        clip = false
                    }
            ) {
                badge()
            }
        },
        measurePolicy = policy
    )
}
