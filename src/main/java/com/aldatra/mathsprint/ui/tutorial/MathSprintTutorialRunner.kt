/*
 * Defines a 16-column pixel-art runner as text grids. The grids are parsed once, at
 * initialisation, into lists of coloured SpritePixels tagged with a body Part. drawSpritePixels
 * paints each pixel as a square and raises leg and arm pixels by the lift amounts it is given. The
 * 9-row head grid and the 15-row body grid stack into 24 rows because the body is parsed with a
 * row offset equal to the head's height.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color

private val hatColor = Color(0xFF2F6FE0)

private val outlineColor = Color(0xFF1A1A1A)

private val skinColor = Color(0xFFF3C6A5)

private val shirtColor = Color(0xFFE23B3B)

private val shoeColor = Color(0xFF2451C9)

private val accentColor = Color(0xFFE23B3B)

/**
 * Every letter must be one that parseSprite maps; a '.' leaves that cell unpainted.
 */
private val headSprite =
    listOf(
        "....CCCCCCCC....",
        "...CCCCCCCCCC...",
        "...CCCCCCCCCC...",
        "...HHHHHHHHHH...",
        "...HSSSSSSSSH...",
        "....SSSSSSSS....",
        "....SSSSSSSS....",
        ".....SSSSSS.....",
        "......SSSS......",
    )

private val tiltedSprite =
    listOf(
        "..CCCCCCCC......",
        ".CCCCCCCCC......",
        "CCCCCCCCCCC.....",
        "CCCCCCHHHHH.....",
        "CCSSSSSSHHH.....",
        "..SSSSSSHH......",
        "..SSSSSS........",
        "....SSSSSS......",
        "......SSSS......",
    )

/**
 * A and D are the arms, L and M the left leg, G and N the right leg, and all other letters stay
 * fixed when limbs move.
 */
private val tutorialSprite =
    listOf(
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
        "..MMMMM..NNNNN..",
    )

/**
 * These lists are built when the file's top-level properties initialise, so a malformed grid
 * throws at that moment and not at draw time.
 */
internal val headPixels = parseSprite(offsetY = 0, rows = headSprite)

internal val tiltedPixels = parseSprite(offsetY = 0, rows = tiltedSprite)

/**
 * Reversing each row flips the tilted head horizontally, so column c moves to 15 - c and rows keep
 * their order.
 */
internal val mirroredPixels =
    parseSprite(
        offsetY = 0,
        rows = tiltedSprite.map(String::reversed),
    )

/**
 * The offset is 9, so body rows become rows 9 to 23 and sit directly under the head in one 24-row
 * sprite.
 */
internal val tutorialPixels = parseSprite(offsetY = headSprite.size, rows = tutorialSprite)

/**
 * Paints each pixel as a pixelSize square placed from the top-left (x, y). A non-null partToDraw
 * limits drawing to that part. Each arm takes the opposite leg's lift, so an arm rises together
 * with the other leg.
 */
internal fun drawSpritePixels(
    x: Float,
    pixelSize: Float,
    y: Float,
    paint: Paint,
    canvas: Canvas,
    leftLegLift: Int,
    rightLegLift: Int,
    sprite: ArrayList<SpritePixel>,
    partToDraw: Part? = null
) {
    sprite.forEach { pixel ->
        if (partToDraw == null || pixel.part == partToDraw) {
            val dx = 0
            // Lift is in sprite pixels and negated because y grows downward; with leftLegLift 1,
            // the L and M pixels and the right arm all move up one pixel.
            val dy = when (pixel.part) {
                Part.LeftLeg -> -leftLegLift
                Part.RightLeg -> -rightLegLift
                Part.LeftArm -> -rightLegLift
                Part.RightArm -> -leftLegLift
                Part.Fixed -> 0
            }
            // For example, x 100, pixelSize 6.5 and column 3 give px = 119.5.
            val px = x + (pixel.x + dx) * pixelSize
            val py = y + (pixel.y + dy) * pixelSize
            paint.color = pixel.color
            // Alpha is reset for every pixel so each square is opaque, whatever the Paint held
            // before.
            paint.alpha = 1f
            canvas.drawRect(Rect(px, py, px + pixelSize, py + pixelSize), paint)
        }
    }
}

/**
 * Scans each row left to right, top to bottom, and skips '.' cells. A row that is not 16 wide
 * fails the require with IllegalArgumentException, and an unknown letter fails through error with
 * IllegalStateException.
 */
private fun parseSprite(offsetY: Int, rows: List<String>): ArrayList<SpritePixel> {
    val pixels = ArrayList<SpritePixel>()
    rows.forEachIndexed { rowIndex, row ->
        require(row.length == 16) { "Runner row \"$row\" is ${row.length} wide, expected 16" }
        row.forEachIndexed { columnIndex, token ->
            if (token != '.') {
                // Each letter yields a colour and a Part together; U and V share the shoe colour
                // and both stay fixed.
                val (color, part) = when (token) {
                    'C' -> hatColor to Part.Fixed
                    'H' -> outlineColor to Part.Fixed
                    'S' -> skinColor to Part.Fixed
                    'T' -> shirtColor to Part.Fixed
                    'U' -> shoeColor to Part.Fixed
                    'V' -> shoeColor to Part.Fixed
                    'A' -> skinColor to Part.LeftArm
                    'D' -> skinColor to Part.RightArm
                    'L' -> shoeColor to Part.LeftLeg
                    'M' -> accentColor to Part.LeftLeg
                    'G' -> shoeColor to Part.RightLeg
                    'N' -> accentColor to Part.RightLeg
                    else -> error("Unknown runner pixel '$token'")
                }
                // Only y takes offsetY, so a grid can be placed lower in the sprite while its
                // columns stay the same.
                pixels.add(
                    SpritePixel(
                        x = columnIndex,
                        y = offsetY + rowIndex,
                        color = color,
                        part = part,
                    )
                )
            }
        }
    }
    return pixels
}

/** One sprite pixel at column [x], row [y], belonging to [part]. */
internal class SpritePixel(val x: Int, val y: Int, val color: Color, val part: Part)
