/*
 * Mutable state for one bubble: its math example, position, size and speed, plus angle, tint,
 * offsets and timing fields.
 */
package com.aldatra.mathsprint.domain.model

class FallingBubble(
    val example: MathExample,
    var positionX: Float,
    var positionY: Float,
    val size: Float,
    val speed: Float,
) {
    var angle = 0f
    var tint = BubbleTint.Normal
    var startTime = -1f
    var endTime = -1f
    var pauseTime = -1f
    var offsetX = 0f
    var offsetY = 0f
}
