package com.aldatra.arrows.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.aldatra.arrows.R

/**
 * Weights do not match the file names. For example, Normal loads ubuntu_medium, and upright Bold,
 * ExtraBold and Black fall to ubuntu_bold; the italic files serve only italic text.
 */
val defaultFontFamily = FontFamily(
    Font(R.font.ubuntu_light, weight = FontWeight.Thin),
    Font(R.font.ubuntu_regular, weight = FontWeight.ExtraLight),
    Font(R.font.ubuntu_regular_italic, weight = FontWeight.Light, style = FontStyle.Italic),
    Font(R.font.ubuntu_medium, weight = FontWeight.Normal),
    Font(R.font.ubuntu_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
    Font(R.font.ubuntu_bold, weight = FontWeight.SemiBold),
    Font(R.font.ubuntu_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
    Font(R.font.ubuntu_light_italic, weight = FontWeight.ExtraBold, style = FontStyle.Italic),
    Font(R.font.ubuntu_italic, weight = FontWeight.Black, style = FontStyle.Italic),
)

// Used for languages whose scripts the default family does not cover
val nonLatinFontFamily = FontFamily(
    Font(R.font.noto_sans_medium, weight = FontWeight.Normal),
    Font(R.font.noto_sans_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
    Font(R.font.noto_sans_bold, weight = FontWeight.SemiBold),
    Font(R.font.noto_sans_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
    Font(R.font.noto_sans_italic, weight = FontWeight.ExtraBold, style = FontStyle.Italic),
)
