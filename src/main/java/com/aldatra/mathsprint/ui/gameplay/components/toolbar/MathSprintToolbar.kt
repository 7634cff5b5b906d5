/*
 * Draws the in-game toolbar row: the difficulty name at the start and two seconds values as "a /
 * b" at the end, on one full-width padded box. Colours come from the current palette, and both
 * labels use the Medium-weight title font defined here.
 */
package com.aldatra.mathsprint.ui.gameplay.components.toolbar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * The regular font resource is registered under Medium weight, so text asking for Medium with this
 * family uses this resource.
 */
internal val titleFontFamily = FontFamily(Font(R.font.poppins_regular, FontWeight.Medium))
internal val largeTextSize = 24f
internal val smallTextSize = 20f
internal val lineHeight = 24f
internal val dividerHeight = 2f
internal val spacingSmall = 8f

@Composable
internal fun MathSprintToolbar(
    difficulty: MathSprintDifficulty,
    remainingSeconds: Int,
    secondsRemaining: Int,
    modifier: Modifier = Modifier
) {
    val palette = currentPalette()
    // Only the difficulty label sets letter spacing and line height; the timer keeps the defaults.
    val difficultyStyle = TextStyle(
        color = palette.toolbarLabel,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = titleFontFamily,
        letterSpacing = (-0.23).sp,
        lineHeight = 24.sp,
    )
    val timerStyle = TextStyle(
        color = palette.timerLabel,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = titleFontFamily,
    )
    // Both labels sit in one box and are placed by alignment, start and end, not by a row.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 6.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        BasicText(
            text = difficulty.name,
            modifier = Modifier.align(Alignment.CenterStart),
            style = difficultyStyle
        )
        BasicText(
            text = "$remainingSeconds / $secondsRemaining",
            modifier = Modifier.align(Alignment.CenterEnd),
            style = timerStyle
        )
    }
}
