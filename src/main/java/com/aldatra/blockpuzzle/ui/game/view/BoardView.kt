/*
 * Draws the square board and the layers drawn on top of it, and maps touch points back to board
 * cells. updateLayout, which onSizeChanged calls, sets cellSize, boardLeft and boardTop, and both
 * positionAt and onDraw depend on them. Until the view has a size, cellSize is 0, so positionAt
 * returns null and onDraw draws nothing. Setting ghost or tutorialHighlight redraws the view, but
 * setting size or cells does not, so callers must invalidate after changing them. Flashes and
 * particles clear themselves after a fixed delay.
 */
package com.aldatra.blockpuzzle.ui.game.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.ClearedCell
import com.aldatra.blockpuzzle.engine.Position
import com.aldatra.blockpuzzle.ui.game.GhostPreview

/** The square board: its cells, the ghost of a dragged piece, tutorial highlights and clear effects. */
class BoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Changing size does not rerun updateLayout, so cellSize keeps the old value until the next
     * updateLayout call.
     */
    var size: Int = 8
    /**
     * Indexed as cells[row][col]; a missing row or cell is drawn as Cell.Empty.
     */
    var cells: List<List<Cell>> = emptyList()
    var ghost: GhostPreview? = null
        set(value) {
            field = value
            invalidate()
        }
    var tutorialHighlight: List<Position> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    /** Side of one cell in pixels and the board's top-left corner inside this view. */
    @JvmField
    var cellSize: Float = 0f
    @JvmField
    var boardLeft: Float = 0f
    @JvmField
    var boardTop: Float = 0f

    private var flashed: List<Position> = emptyList()
    private var particles: List<ClearedCell> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Fits the board square into the view, centred. */
    fun updateLayout() {
        if (size <= 0) return
        // For example, a 400 by 500 view with size 8 gives cellSize 50, boardLeft 0 and boardTop
        // 50.
        cellSize = minOf(width, height).toFloat() / size
        boardLeft = (width - cellSize * size) / 2f
        boardTop = (height - cellSize * size) / 2f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    /** The cell under (x, y) in this view's coordinates, or null outside the board. */
    fun positionAt(x: Float, y: Float): Position? {
        // Points left of or above the board are rejected here because toInt truncates toward zero,
        // which would turn an offset of -0.5 cells into column 0.
        if (cellSize <= 0f || x < boardLeft || y < boardTop) return null
        val col = ((x - boardLeft) / cellSize).toInt()
        val row = ((y - boardTop) / cellSize).toInt()
        // For example, with cellSize 50, x = boardLeft + 420 gives col 8, which is not below size
        // 8, so the result is null.
        return if (row < size && col < size) Position(row, col) else null
    }

    /** Lights [positions] up briefly (placed piece, new crystals). */
    fun flashCells(positions: List<Position>) {
        flashed = positions
        invalidate()
        // After 250 ms the posted callback empties the list and redraws.
        postDelayed({ flashed = emptyList(); invalidate() }, 250)
    }

    /** Shows the cleared cells fading out where they were. */
    fun spawnParticles(cleared: List<ClearedCell>) {
        particles = cleared
        invalidate()
        postDelayed({ particles = emptyList(); invalidate() }, 350)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cs = cellSize
        if (cs <= 0f) return
        // Leaves a 6% gap on each side of a cell, 3 px when cs is 50, so cells show as separate
        // tiles.
        val inset = cs * 0.06f
        fun fill(row: Int, col: Int, color: Int) {
            paint.color = color
            val l = boardLeft + col * cs
            val t = boardTop + row * cs
            canvas.drawRect(l + inset, t + inset, l + cs - inset, t + cs - inset, paint)
        }
        for (r in 0 until size) {
            for (c in 0 until size) {
                val color = when (val cell = cells.getOrNull(r)?.getOrNull(c) ?: Cell.Empty) {
                    Cell.Empty -> Color.rgb(44, 58, 96)
                    is Cell.Block -> blockColor(cell.colorIndex)
                    Cell.Rock -> Color.rgb(120, 110, 100)
                    is Cell.Crystal -> Color.rgb(0, 229, 255)
                    is Cell.Ice -> if (cell.hitsLeft > 1) Color.rgb(179, 229, 252) else Color.rgb(225, 245, 254)
                }
                fill(r, c, color)
            }
        }
        // Each later fill paints over the earlier ones, so flashes and particles end up on top of
        // the ghost and the tutorial highlight.
        ghost?.let { g ->
            for (p in g.clearHighlight) fill(p.row, p.col, Color.argb(120, 255, 255, 255))
            // Keeps the block colour's RGB and sets its alpha to 0x90 (144 of 255), so the ghost
            // is translucent.
            for (p in g.cells) fill(p.row, p.col, (blockColor(g.colorIndex) and 0x00FFFFFF) or (0x90 shl 24))
        }
        for (p in tutorialHighlight) fill(p.row, p.col, Color.argb(110, 255, 235, 59))
        for (p in flashed) fill(p.row, p.col, Color.argb(120, 255, 255, 255))
        for (p in particles) fill(p.position.row, p.position.col, Color.argb(90, 255, 255, 255))
    }
}
