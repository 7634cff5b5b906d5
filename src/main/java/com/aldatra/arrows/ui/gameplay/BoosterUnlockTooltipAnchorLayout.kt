/*
 * Places an anchor composable as a fixed square and centers a tooltip above it. The two slots are
 * wrapped in boxes tagged with layout ids, and the measure block finds each one by id. The layout
 * reports only the anchor's size to its parent. The tooltip is placed at a negative y, so it draws
 * outside those bounds and takes no space in the surrounding layout.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Composable
fun BoosterUnlockTooltipAnchorLayout(
    anchorSize: Dp,
    tooltipOffset: Dp,
    tooltip: @Composable () -> Unit,
    anchor: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId(BoosterUnlockTooltipLayoutIds.TOOLTIP)
            ) {
                tooltip()
            }
            Box(
                modifier = Modifier
                    .layoutId(BoosterUnlockTooltipLayoutIds.ANCHOR)
            ) {
                anchor()
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        val anchorSizePx = anchorSize.roundToPx()
        val anchorOffsetPx = tooltipOffset.roundToPx()

        // `first` throws if no child carries the id; both boxes are always emitted, so each lookup
        // succeeds.
        val anchorMeasurable = measurables.first { it.layoutId == BoosterUnlockTooltipLayoutIds.ANCHOR }
        val anchorPlaceable = anchorMeasurable.measure(
            constraints = Constraints.fixed(
                width = anchorSizePx,
                height = anchorSizePx
            )
        )

        val tooltipMeasurable = measurables.first { it.layoutId == BoosterUnlockTooltipLayoutIds.TOOLTIP }
        // A minimum width equal to the anchor keeps the tooltip at least as wide as the anchor, so
        // its centered x is zero or negative. The infinite max width lets it grow past the layout,
        // while the height stays within the incoming max.
        val tooltipMaxConstraints = Constraints(
            minWidth = anchorSizePx,
            maxWidth = Constraints.Infinity,
            minHeight = 0,
            maxHeight = constraints.maxHeight
        )

        val tooltipPlaceable = tooltipMeasurable.measure(
            constraints = tooltipMaxConstraints
        )

        // The layout only occupies the anchor's size; the tooltip is placed above it.
        layout(anchorSizePx, anchorSizePx) {
            anchorPlaceable.place(0, 0)
            // Example: for a 48px anchor, a 120×40 tooltip and an 8px offset, x = (48 − 120) / 2 =
            // −36 and y = −48. Integer division truncates when the width difference is odd.
            tooltipPlaceable.place(
                x = (anchorSizePx - tooltipPlaceable.width) / 2,
                y = -tooltipPlaceable.height - anchorOffsetPx
            )
        }
    }
}
