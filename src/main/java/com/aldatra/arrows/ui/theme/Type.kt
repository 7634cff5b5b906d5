/*
 * Adds text styles as extension properties on Typography, together with a helper that swaps the
 * font family in every standard style. Each style copies bodyLarge or titleLarge from the
 * Typography it is read on. On the Typography that ArrowEscapeTheme builds, those styles already
 * carry the language's font family, and the added styles inherit it.
 */
package com.aldatra.arrows.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Line height equals the font size, and Trim.Both drops the space above the first line and below
 * the last. ExtraBold resolves to ubuntu_bold in defaultFontFamily.
 */
val Typography.titleStyle: TextStyle
    get() = bodyLarge.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
    )

/**
 * Differs from titleStyle in its 18sp Bold text and a 25% alpha black shadow drawn one pixel down.
 * Upright Bold has no exact entry in defaultFontFamily, so it resolves to the nearest upright
 * weight.
 */
val Typography.shadowedTitleStyle: TextStyle
    get() = bodyLarge.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        shadow = Shadow(
            color = Color(0x40000000),
            offset = Offset(0f, 1f),
            blurRadius = 1f
        ),
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
    )

/**
 * Sets no lineHeight or lineHeightStyle, so titleLarge's line height and trimming stay while the
 * size grows to 28sp.
 */
val Typography.displayShadowStyle: TextStyle
    get() = titleLarge.copy(
        fontSize = 28.sp,
        fontWeight = FontWeight.Black,
        shadow = Shadow(
            color = Color(0x40000000),
            offset = Offset(0f, 2f),
            blurRadius = 2f
        ),
        platformStyle = PlatformTextStyle(),
    )

/**
 * The 23sp line height is 4sp taller than the 19sp text. Center alignment splits the extra space
 * above and below each line, and Trim.Both removes it at the top of the first line and the bottom
 * of the last.
 */
val Typography.subtitleStyle: TextStyle
    get() = bodyLarge.copy(
        fontSize = 19.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 23.sp,
        platformStyle = PlatformTextStyle(),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
    )

private fun TextStyle.withFontFamily(fontFamily: FontFamily): TextStyle =
    copy(fontFamily = fontFamily)

/**
 * Builds a new Typography from all fifteen Material 3 slots, changing only fontFamily, while
 * sizes, weights and line heights stay. A slot left out here would take the library default
 * instead of the receiver's style.
 */
fun Typography.withFontFamily(fontFamily: FontFamily): Typography =
    Typography(
        displayLarge = displayLarge.withFontFamily(fontFamily),
        displayMedium = displayMedium.withFontFamily(fontFamily),
        displaySmall = displaySmall.withFontFamily(fontFamily),
        headlineLarge = headlineLarge.withFontFamily(fontFamily),
        headlineMedium = headlineMedium.withFontFamily(fontFamily),
        headlineSmall = headlineSmall.withFontFamily(fontFamily),
        titleLarge = titleLarge.withFontFamily(fontFamily),
        titleMedium = titleMedium.withFontFamily(fontFamily),
        titleSmall = titleSmall.withFontFamily(fontFamily),
        bodyLarge = bodyLarge.withFontFamily(fontFamily),
        bodyMedium = bodyMedium.withFontFamily(fontFamily),
        bodySmall = bodySmall.withFontFamily(fontFamily),
        labelLarge = labelLarge.withFontFamily(fontFamily),
        labelMedium = labelMedium.withFontFamily(fontFamily),
        labelSmall = labelSmall.withFontFamily(fontFamily),
    )
