/*
 * Draws a centred hint line for the tutorial. The hint text changes colour between the active
 * palette's idle and done title colours over 450 ms whenever `highlighted` flips. A tick icon next
 * to the text fades with the caller-supplied `iconAlpha`. The row holds no state of its own: the
 * caller drives both inputs, and only the colour is animated here.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.theme.MathSprintTheme

/**
 * Built once at file level instead of on every recomposition. Only the bold weight is registered,
 * which matches the `FontWeight.Bold` requested in the text style below.
 */
private val tutorialFontFamily = FontFamily(Font(R.font.tutorial_bold, FontWeight.Bold))

@Composable
internal fun TutorialHintRow(
    highlighted: Boolean,
    iconAlpha: Float,
    modifier: Modifier = Modifier,
) {
    // Both palette colours are read again on each recomposition, so a palette change also
    // animates. On first composition the colour starts at the current target, with no fade.
    val color by animateColorAsState(
        targetValue = if (highlighted) MathSprintTheme.activePalette().titleDone
        else MathSprintTheme.activePalette().titleIdle,
        animationSpec = tween(
            durationMillis = 450,
        ),
    )
    // `heightIn` is applied before `padding`, so the 36 dp minimum includes the 6 dp top and
    // bottom padding. That leaves the content at least 24 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `TextAlign.Center` only matters when the text wraps onto several lines, because the
            // `Row` sizes the text to its content width.
            BasicText(
                text = stringResource(R.string.math_sprint_hint),
                style = TextStyle(
                    color = color,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tutorialFontFamily,
                    letterSpacing = (-0.456).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 36.sp,
                ),
            )
            // Below the 0.01 threshold the icon is left out of layout entirely. For example, at
            // alpha 0.005 the text recentres instead of keeping a 28 dp slot plus 6 dp spacing.
            if (iconAlpha > 0.01f) {
                // A null content description marks the tick as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .alpha(iconAlpha),
                )
            }
        }
    }
}
