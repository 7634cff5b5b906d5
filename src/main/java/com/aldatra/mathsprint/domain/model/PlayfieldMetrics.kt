package com.aldatra.mathsprint.domain.model

import com.aldatra.mathsprint.MathSprint

class PlayfieldMetrics(val width: Float, val height: Float, val scale: Float, verticalOffset: Float) {
    /**
     * The whole bottom margin, including verticalOffset, is scaled by speedMultiplier. Scale 2,
     * offset 0 and multiplier 1 give height − 64.
     */
    val playfieldBottom = height - (12f * scale + (10f * scale * 2f + verticalOffset)) * MathSprint.speedMultiplier
    val buttonsHeight = 78.2f * scale
    val lineHeight = 25.5f * scale
    val playfieldHeight = playfieldBottom - buttonsHeight
    val padding = 8f * scale
    val buttonWidth = 171f * scale
    val buttonHeight = 61f * scale
    val buttonStartX = (width - buttonWidth) / 2f
    val topRowY = 50f * scale + padding
    val bottomRowY = buttonHeight + padding
    val centerX = width / 2f

    /** The brain button's centre in the top-right corner, where the runner exits after a win. */
    val topRowX = width - padding - 34f * scale
    /** Bubbles start below the top row of buttons. */
    val spawnTop = bottomRowY
    val runnerHeight = 2f * lineHeight
    /** The catch band spans from the runner's head down to its feet on playfieldBottom. */
    val catcherTop = playfieldBottom - runnerHeight
    val groundY = playfieldBottom + 3f * scale
    /** New bubbles grow out of the brain button before flying to their own place. */
    val queueX = topRowX
    val queueY = topRowY
    val spawnY = topRowY
    val guideLeft = 0f
    val guideTop = spawnTop
    val guideWidth = width
    val guideHeight = playfieldBottom - spawnTop
    val topInset = padding
    val titleHeight = buttonHeight
}
