package com.aldatra.mathsprint.domain

/**
 * MathSprintSession creates these with praiseIndex 0 to 4 at the catcher's position.
 */
class PraisePopup(
    val praiseIndex: Int,
    val centerX: Float,
    val centerY: Float
) {
    /** Seconds since the popup appeared; drives its fade and removal. */
    var age = 0f
}
