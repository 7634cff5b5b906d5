/*
 * Draws a 58 dp pill filled with the palette accent, with bold onAccent text, that calls onClick
 * when tapped.
 */
package com.aldatra.mathsprint.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Registers only the bold face, which matches the FontWeight.Bold requested below.
 */
val buttonFontFamily = FontFamily(
    Font(R.font.pp_neue_montreal_bold, weight = FontWeight.Bold)
)

@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val palette = currentPalette()

    // Clipping before background and clickable rounds both the fill and the ripple area; the
    // caller's modifier comes first, so any size it sets overrides the 58 dp height.
    Box(
        modifier = modifier
            .height(58.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(palette.accent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The Box centres the text without padding, so long labels can reach the pill's edges.
        BasicText(
            text = text,
            style = TextStyle(
                color = palette.onAccent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = buttonFontFamily
            )
        )
    }
}
