package com.aldatra.blockpuzzle.level

/**
 * A shape available to roll in a level, with a relative [weight] that biases how often it is drawn.
 */
data class WeightedShape(val templateId: String, val weight: Int)
