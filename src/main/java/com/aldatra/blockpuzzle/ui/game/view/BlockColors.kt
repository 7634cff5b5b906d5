package com.aldatra.blockpuzzle.ui.game.view

import android.graphics.Color

/** Colours of the eight block colour indices, shared by the board, the tray and the dragged piece. */
internal val blockColors = intArrayOf(
    Color.rgb(229, 57, 53), Color.rgb(251, 140, 0), Color.rgb(253, 216, 53), Color.rgb(67, 160, 71),
    Color.rgb(30, 136, 229), Color.rgb(94, 53, 177), Color.rgb(216, 27, 96), Color.rgb(0, 172, 193),
)

internal fun blockColor(index: Int): Int = blockColors[Math.floorMod(index, blockColors.size)]
