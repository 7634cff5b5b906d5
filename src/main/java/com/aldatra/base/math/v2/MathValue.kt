package com.aldatra.base.math.v2

/**
 * Numeric operand of an expression; compared by identity to mark the value being asked for.
 */
internal class MathValue(val value: Int)
