/*
 * Defines a light and a dark MathSprintPalette and exposes them to Compose through a static
 * composition local. Theme asks activePalette for a palette, which depends on the shared
 * MathSprint.paused flag, and provides it to its content. currentPalette in the palette file reads
 * that value back. Nothing else chooses between the two palettes, so any palette switch goes
 * through the flag and a composition of Theme.
 */
package com.aldatra.mathsprint.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.aldatra.mathsprint.MathSprint

object MathSprintTheme {
    /**
     * The default lambda runs lazily, so it can refer to lightPalette even though that is declared
     * below. Being static, a new provided value recomposes the whole provided subtree instead of
     * tracking individual readers.
     */
    internal val LocalMathSprintPalette = staticCompositionLocalOf { lightPalette }

    /**
     * Colors are ARGB longs in 0xAARRGGBB form. Every light entry is fully opaque except
     * bubbleShadow, whose 0x87 alpha is about 53 percent.
     */
    val lightPalette = MathSprintPalette(
        screenBackground = Color(0xfff4f7fb),
        fieldBackground = Color(0xffe8eaff),
        surface = Color(0xffffffff),
        title = Color(0xff03144e),
        body = Color(0xff7e82b5),
        accent = Color(0xff676fce),
        onAccent = Color.White,

        difficultyTitle = Color(0xff244eca),
        sheetTitle = Color(0xff292f41),
        selectedLabel = Color(0xff4a52b3),
        idleLabel = Color(0xff2c0f3a),
        toolbarLabel = Color(0xff2c0f3a),
        timerLabel = Color(0xff0e1b45),
        emptyBar = Color(0xffb8bdd6),

        easy = Color(0xff51b74f),
        hard = Color(0xffff004d),
        medium = Color(0xffff9400),
        stripe = Color(0xff3b6fe0),

        bubbleText = Color(0xff000000),
        bubbleBorder = Color(0xff6770cf),
        bubbleWrong = Color(0xffff6568),
        bubbleCorrect = Color(0xff008e5a),

        praise = Color(0xff008e5a),

        brainBase = Color(0xff9295b8),
        brainFill = Color(0xffff6dc6),
        brainPattern = Color(0xffffb1e1),
        brainShadow = Color(0xffb2b2eb),

        bubbleShadow = Color(0x876770cf),

        titleIdle = Color(0xff20212f),
        titleDone = Color(0xff05ab6e),
    )

    /**
     * Same roles for the dark look. Here bubbleShadow carries 0x66 alpha, about 40 percent, a
     * little lighter than the light palette's shadow.
     */
    val darkPalette = MathSprintPalette(
        screenBackground = Color(0xff121826),
        fieldBackground = Color(0xff1a2238),
        surface = Color(0xff243044),
        title = Color(0xfff2f4ff),
        body = Color(0xffa8aed0),
        accent = Color(0xff7b84e8),
        onAccent = Color.White,

        difficultyTitle = Color(0xff8ba4ff),
        sheetTitle = Color(0xfff2f4ff),
        selectedLabel = Color(0xffb0b8ff),
        idleLabel = Color(0xffd0d4e8),
        toolbarLabel = Color(0xffe8eaf6),
        timerLabel = Color(0xffe8eaf6),
        emptyBar = Color(0xff4a5168),

        easy = Color(0xff00c47a),
        medium = Color(0xffffa726),
        hard = Color(0xffff4d6a),
        stripe = Color(0xff5b8cff),

        bubbleText = Color(0xfff2f4ff),
        bubbleBorder = Color(0xff8b94e8),
        bubbleWrong = Color(0xffff4d6a),
        bubbleCorrect = Color(0xff00c47a),

        praise = Color(0xff00c47a),

        brainBase = Color(0xff5a5e7a),
        brainFill = Color(0xffc24a90),
        brainPattern = Color(0xffa86a8e),
        brainShadow = Color(0xff3a3f6b),

        bubbleShadow = Color(0x664a52b3),

        titleIdle = Color(0xffe8eaf6),
        titleDone = Color(0xff00c47a),
    )

    /**
     * Returns darkPalette while MathSprint.paused is true and lightPalette otherwise. The choice
     * depends only on that shared flag.
     */
    fun activePalette(): MathSprintPalette {
        return if (MathSprint.paused) darkPalette else lightPalette
    }

    @Composable
    fun Theme(content: @Composable () -> Unit) {
        // activePalette is evaluated each time Theme composes, so the palette provided reflects
        // the flag at that moment.
        CompositionLocalProvider(LocalMathSprintPalette provides activePalette(), content = content)
    }
}
