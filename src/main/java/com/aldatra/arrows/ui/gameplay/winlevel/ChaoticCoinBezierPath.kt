package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.ui.geometry.Offset

/** Start, end and the two control points of a coin's cubic Bézier flight path. */
internal data class ChaoticCoinBezierPath(
    val start: Offset,
    val control1: Offset,
    val control2: Offset,
    val end: Offset
)
