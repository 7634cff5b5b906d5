/*
 * Integer leaf of a MathExpression, matched by reference identity rather than value.
 */
package com.aldatra.base.math

internal class MathValue(val value: Int)
