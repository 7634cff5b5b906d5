/*
 * Builds pixel-art runner sprites from 16-wide letter grids and paints them on a canvas. At load
 * time each letter becomes a SpritePixel with a colour and a Part, head frames starting at row 0
 * and the body starting just below the head. Drawing paints every pixel as a square, optionally
 * one Part at a time, and raises limb parts by the swing amounts the caller passes.
 */
package com.aldatra.mathsprint.ui.gameplay.render

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import timber.log.Timber

private val capColor = Color(0xFF2F6FE0)
private val hairColor = Color(0xFF1A1A1A)
private val skinColor = Color(0xFFF3C6A5)
private val shirtColor = Color(0xFFE23B3B)
private val legColor = Color(0xFF2451C9)
/**
 * Boots share the shirt colour.
 */
private val bootColor = shirtColor

// Sprite rows are 16 pixels wide; '.' is empty, every other letter maps to a colour and a part in buildPixels.
private val idleFrameRows = listOf(
    "....CCCCCCCC....",
    "...CCCCCCCCCC...",
    "...CCCCCCCCCC...",
    "...HHHHHHHHHH...",
    "...HSSSSSSSSH...",
    "....SSSSSSSS....",
    "....SSSSSSSS....",
    ".....SSSSSS.....",
    "......SSSS......"
)

/**
 * The run head leans to one side; the mirrored copy below faces the other way.
 */
private val runFrameRows = listOf(
    "..CCCCCCCC......",
    ".CCCCCCCCC......",
    "CCCCCCCCCCC.....",
    "CCCCCCHHHHH.....",
    "CCSSSSSSHHH.....",
    "..SSSSSSHH......",
    "..SSSSSS........",
    "....SSSSSS......",
    "......SSSS......"
)

// Body below the head: arms, shirt, legs and boots.
private val jumpFrameRows = listOf(
    "..AATTTTTTTTDD..",
    "..AATTTTTTTTDD..",
    "..AATTTTTTTTDD..",
    "..AATTTTTTTTDD..",
    "..AATTTTTTTTDD..",
    "...TTTTTTTTTT...",
    "...UUUU..VVVV...",
    "...UUUU..VVVV...",
    "...UUUU..VVVV...",
    "...LLLL..GGGG...",
    "...LLLL..GGGG...",
    "...LLLL..GGGG...",
    "...LLLL..GGGG...",
    "..MMMMM..NNNNN..",
    "..MMMMM..NNNNN.."
)

/** Rows of a whole runner: the head above the body. */
internal val RUNNER_ROWS = idleFrameRows.size + jumpFrameRows.size

/**
 * Head frames start at row 0 and the body starts at row 9 (the idle frame's height), so 9 plus 15
 * body rows gives a 24-row runner.
 */
internal val idlePixels = buildPixels(0, idleFrameRows)
internal val runPixels = buildPixels(0, runFrameRows)
/**
 * Reversing each string flips the frame horizontally: column x moves to 15 - x.
 */
internal val mirroredRunPixels = buildPixels(0, runFrameRows.map { it.reversed() })
internal val jumpPixels = buildPixels(idleFrameRows.size, jumpFrameRows)

/**
 * A row of the wrong width drops the whole frame as null after logging, while an unknown letter
 * throws through `error`.
 */
private fun buildPixels(yOffset: Int, rows: List<String>): ArrayList<SpritePixel>? {
    val out = ArrayList<SpritePixel>()
    rows.forEachIndexed { r, row ->
        if (row.length != 16) {
            Timber.e("Runner row \"$row\" is ${row.length} wide, expected 16")
            return null
        }
        row.forEachIndexed { x, ch ->
            if (ch == '.') return@forEachIndexed
            val (color, part) = when (ch) {
                'C' -> capColor to Part.Fixed
                'H' -> hairColor to Part.Fixed
                'S' -> skinColor to Part.Fixed
                'T' -> shirtColor to Part.Fixed
                'L' -> legColor to Part.LeftLeg
                'G' -> legColor to Part.RightLeg
                'A' -> skinColor to Part.LeftArm
                'D' -> skinColor to Part.RightArm
                'M' -> bootColor to Part.LeftLeg
                'N' -> bootColor to Part.RightLeg
                'U', 'V' -> legColor to Part.Fixed
                else -> error("Unknown runner pixel '$ch'")
            }
            // For example, 'L' in jump row 10, column 3 becomes SpritePixel(3, 19, legColor,
            // LeftLeg).
            out += SpritePixel(x, yOffset + r, color, part)
        }
    }
    return out
}

internal fun drawPixels(
    x: Float,
    pixelSize: Float,
    y: Float,
    paint: Paint,
    canvas: Canvas,
    rightLegSwing: Int,
    leftLegSwing: Int,
    pixels: ArrayList<SpritePixel>?,
    only: Part?
) {
    // A null sprite draws nothing.
    for (p in pixels ?: return) {
        if (only != null && p.part != only) continue
        // A swing lifts a part upward by that many sprite pixels; the left leg and right arm
        // follow `rightLegSwing`, the right leg and left arm follow `leftLegSwing`.
        val (sx, sy) = when (p.part) {
            Part.LeftLeg -> 0 to -rightLegSwing
            Part.RightLeg -> 0 to -leftLegSwing
            Part.LeftArm -> 0 to -leftLegSwing
            Part.RightArm -> 0 to -rightLegSwing
            Part.Fixed -> 0 to 0
        }
        // For example, x = 100, pixelSize = 4 and p.x = 3 give left = 112; y = 50, p.y = 19 and a
        // swing of 2 give top = 50 + 17 × 4 = 118.
        val left = x + (p.x + sx) * pixelSize
        val top = y + (p.y + sy) * pixelSize
        paint.color = p.color
        // Alpha is set for every pixel, so each square is opaque whatever the paint held before.
        paint.alpha = 1f
        canvas.drawRect(
            Rect(left, top, left + pixelSize, top + pixelSize),
            paint
        )
    }
}
