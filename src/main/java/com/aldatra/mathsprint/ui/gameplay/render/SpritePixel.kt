package com.aldatra.mathsprint.ui.gameplay.render

import androidx.compose.ui.graphics.Color

/** One sprite pixel at column [x], row [y], belonging to [part]. */
internal class SpritePixel(val x: Int, val y: Int, val color: Color, val part: Part)
