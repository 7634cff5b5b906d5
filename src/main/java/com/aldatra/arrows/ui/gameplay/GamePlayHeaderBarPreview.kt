/*
 * Provides three design-time previews of GamePlayHeaderBar in the app theme. All three use an 80dp
 * header, a 32dp top inset and a no-op back action, and they vary the level label, long-level
 * flag, life labels and coin count.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Pairs isLongLevel = true with a two-digit level label. Both life time labels are given the same
 * placeholder-style string instead of digits.
 */
@Preview
@Composable
private fun GamePlayHeaderBarAttemptsPreview() {
    ArrowEscapeTheme {
        GamePlayHeaderBar(
            headerHeight = 80.dp,
            topInset = 32.dp,
            levelLabel = "12",
            isLongLevel = true,
            lifeSecondsLabel = "_ _ : _ _",
            lifeMinutesLabel = "_ _ : _ _",
            lifeFirstCircleLabel = "2",
            lifeSecondCircleLabel = "8",
            currentCoins = 168,
            onBack = {}
        )
    }
}

/**
 * Sets isLongLevel to false and passes real minute and second digits. Both circle labels carry the
 * infinity symbol instead of numbers.
 */
@Preview
@Composable
private fun GamePlayHeaderBarLivesPreview() {
    ArrowEscapeTheme {
        GamePlayHeaderBar(
            headerHeight = 80.dp,
            topInset = 32.dp,
            levelLabel = "┼",
            isLongLevel = false,
            lifeSecondsLabel = "30",
            lifeMinutesLabel = "05",
            lifeFirstCircleLabel = "∞",
            lifeSecondCircleLabel = "∞",
            currentCoins = 42,
            onBack = {}
        )
    }
}

/**
 * Uses a three-digit level label and the largest coin count among these previews, 999, together
 * with numeric life labels.
 */
@Preview
@Composable
private fun GamePlayHeaderBarLongLevelPreview() {
    ArrowEscapeTheme {
        GamePlayHeaderBar(
            headerHeight = 80.dp,
            topInset = 32.dp,
            levelLabel = "501",
            isLongLevel = true,
            lifeSecondsLabel = "15",
            lifeMinutesLabel = "10",
            lifeFirstCircleLabel = "4",
            lifeSecondCircleLabel = "9",
            currentCoins = 999,
            onBack = {}
        )
    }
}
