/*
 * Pairs an example's display text with whether that example is correct.
 */
package com.aldatra.mathsprint.domain.model

class MathExample(val text: String, val isCorrect: Boolean)
