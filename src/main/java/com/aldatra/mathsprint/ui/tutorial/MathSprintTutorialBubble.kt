/*
 * Draws tutorial hints as a shadowed, rounded card of centered title text, optionally followed by
 * a separate body line in the palette's hard color. Callers drive fading by passing alpha values.
 * Each composable returns before emitting anything once its alpha is at or below 0.01, so a
 * faded-out part takes no layout space. TutorialBubbleWithBody stacks the card and the body label,
 * each fading on its own alpha.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Font families are built once at file level, so recompositions reuse the same instances.
 */
private val titleFontFamily = FontFamily(Font(R.font.oswald_semibold, FontWeight.SemiBold))

private val bodyFontFamily = FontFamily(Font(R.font.mulish_regular, FontWeight.Normal))

@Composable
internal fun TutorialBubble(text: String, alpha: Float, modifier: Modifier = Modifier) {
    // Nothing is drawn while the bubble is practically invisible.
    if (alpha <= 0.01f) {
        return
    }
    val palette = currentPalette()
    // Modifier order matters here. alpha wraps shadow and background, so the whole card fades
    // together. padding comes last, so it insets the text inside the white background rather than
    // around it.
    Box(
        modifier = modifier
            .alpha(alpha)
            .shadow(
                4.dp,
                shape = RoundedCornerShape(12.dp),
                ambientColor = palette.bubbleShadow,
                spotColor = palette.bubbleShadow
            )
            .background(color = palette.surface, shape = RoundedCornerShape(12.dp))
            .padding(vertical = 10.dp, horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        BasicText(
            text = text,
            style = TextStyle(
                color = palette.titleIdle,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = titleFontFamily,
                letterSpacing = (-0.456).em,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            ),
        )
    }
}

@Composable
internal fun TutorialBubbleWithBody(
    title: String,
    titleAlpha: Float,
    body: String,
    bodyAlpha: Float,
    modifier: Modifier
) {
    // With both alphas at or below 0.01 the Column is skipped entirely. If only one part is
    // visible, the other part's own check drops it. For example, titleAlpha 0 with bodyAlpha 0.5
    // shows just the label, still offset by its 36dp top padding.
    if (titleAlpha <= 0.01f && bodyAlpha <= 0.01f) {
        return
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TutorialBubble(title, titleAlpha)
        // The label gets a fresh Modifier, so only the caller's modifier positions the column as a
        // whole.
        TutorialBubbleLabel(body, bodyAlpha, Modifier.padding(top = 36.dp))
    }
}

@Composable
private fun TutorialBubbleLabel(text: String, alpha: Float, modifier: Modifier) {
    if (alpha <= 0.01f) {
        return
    }
    val palette = currentPalette()
    BasicText(
        text = text,
        modifier = modifier.alpha(alpha),
        style = TextStyle(
            color = palette.hard,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily,
            letterSpacing = (-0.456).em,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        ),
    )
}
