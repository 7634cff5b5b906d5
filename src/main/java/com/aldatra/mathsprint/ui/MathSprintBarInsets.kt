/*
 * Holds the four system-bar inset sizes as Compose int state, all starting at zero.
 */
package com.aldatra.mathsprint.ui

import androidx.compose.runtime.mutableIntStateOf

internal class MathSprintBarInsets {
    val left = mutableIntStateOf(0)
    val top = mutableIntStateOf(0)
    val right = mutableIntStateOf(0)
    val bottom = mutableIntStateOf(0)
}
