/*
 * Holds sample win-level content as private composable lambdas with fixed values. Most lambdas
 * render WinLevelScreen with a different score and star count. One renders only the coin toolbar.
 * Every screen sample passes empty click handlers, so tapping does nothing.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.runtime.Composable

/**
 * Three stars at score 210 with 14 coins and next price 10. The A and B samples below use the same
 * arguments.
 */
private val previewScreen210x3CContent: @Composable () -> Unit = {
    WinLevelScreen(
        score = 210,
        coins = 14,
        nextPrice = 10,
        starsCount = 3,
        onContinueClick = {},
        onHomeClick = {}
    )
}

/**
 * Shows the toolbar alone with a three-digit coin count.
 */
private val previewCoinToolbar: @Composable () -> Unit = {
    WinLevelCoinToolbar(coins = 234)
}

/**
 * Two stars at a higher score, with the other values matching the 210 samples.
 */
private val previewScreen420Content: @Composable () -> Unit = {
    WinLevelScreen(
        score = 420,
        coins = 14,
        nextPrice = 10,
        starsCount = 2,
        onContinueClick = {},
        onHomeClick = {}
    )
}

private val previewScreen210x3AContent: @Composable () -> Unit = {
    WinLevelScreen(
        score = 210,
        coins = 14,
        nextPrice = 10,
        starsCount = 3,
        onContinueClick = {},
        onHomeClick = {}
    )
}

private val previewScreen210x3BContent: @Composable () -> Unit = {
    WinLevelScreen(
        score = 210,
        coins = 14,
        nextPrice = 10,
        starsCount = 3,
        onContinueClick = {},
        onHomeClick = {}
    )
}

/**
 * Single-star case at score 630.
 */
private val previewScreen630Content: @Composable () -> Unit = {
    WinLevelScreen(
        score = 630,
        coins = 14,
        nextPrice = 10,
        starsCount = 1,
        onContinueClick = {},
        onHomeClick = {}
    )
}

/**
 * Larger values throughout: a four-digit score, a three-digit coin balance and next price 70.
 */
private val previewScreen1234Content: @Composable () -> Unit = {
    WinLevelScreen(
        score = 1234,
        coins = 777,
        nextPrice = 70,
        starsCount = 3,
        onContinueClick = {},
        onHomeClick = {}
    )
}

/**
 * Two stars at score 210, so it differs from the three-star samples only in star count.
 */
private val previewScreen210x2Content: @Composable () -> Unit = {
    WinLevelScreen(
        score = 210,
        coins = 14,
        nextPrice = 10,
        starsCount = 2,
        onContinueClick = {},
        onHomeClick = {}
    )
}
