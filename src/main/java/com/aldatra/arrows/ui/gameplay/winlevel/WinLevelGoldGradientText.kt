/*
 * Draws text filled with a vertical gold gradient taken from two color resources, in the theme's
 * body font family. The gradient's height follows the style's font size, so the fade from top to
 * bottom spans about one line. The caller's style keeps all its other settings, and only its brush
 * and font family are replaced.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.aldatra.arrows.R

@Composable
fun WinLevelGoldGradientText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
) {
    val gradientTopColor = colorResource(R.color.win_text_gradient_top_color)
    val gradientBottomColor = colorResource(R.color.win_text_gradient_bottom_color)
    val themeFontFamily = MaterialTheme.typography.bodyLarge.fontFamily
    val fontSize = style.fontSize
    val density = LocalDensity.current
    // The gradient covers one line of text, or 40dp when the style has no font size
    val gradientHeight =
        with(density) { if (fontSize.isSpecified) fontSize.toPx() * 1.2f else 40.dp.toPx() }

    // The top color stays solid for the first 22.5% of the height, and the bottom color is solid
    // from 76.25% down. For a 24px gradient (20px text), that is 0–5.4px and 18.3–24px. Below
    // endY, the default clamp tiling repeats the bottom color.
    val fillGradientBrush =
        Brush.verticalGradient(
            colorStops =
                arrayOf(
                    0f to gradientTopColor,
                    0.225f to gradientTopColor,
                    0.7625f to gradientBottomColor,
                    1f to gradientBottomColor,
                ),
            startY = 0f,
            endY = gradientHeight,
        )

    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = style.copy(brush = fillGradientBrush, fontFamily = themeFontFamily),
    )
}
