/*
 * Groups four pixel measures of a booster tooltip: corner radius and tail size.
 */
package com.aldatra.arrows.ui.gameplay

internal data class BoosterTooltipShapeMetrics(
    val cornerRadiusPx: Float,
    val tailWidthPx: Float,
    val tailHeightPx: Float,
    val tailTipBleedPx: Float,
)
