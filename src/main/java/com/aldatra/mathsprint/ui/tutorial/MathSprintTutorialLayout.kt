/*
 * Defines a 24 sp regular text style with a bundled font and, inside a composable, measures the
 * pixel height of "0×" in that style, caching the result per text measurer.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.R

val textStyle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal,
    // Font resource id.
    fontFamily = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal)),
)

/**
 * Measures the height of "0×" in [textStyle].
 */
@Composable
fun measureDigitWidth(): Float {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on the measurer, the measurement reruns only when a different measurer is returned,
    // not on every recomposition.
    return remember(textMeasurer) {
        textMeasurer
            .measure("0×", textStyle)
            .size
            .height
            .toFloat()
    }
}
