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
}
