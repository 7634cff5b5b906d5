/*
 * Draws a square grid of tiles read from a MainGame and turns touches into moves. Touch events
 * record the start point and the drag so far. On release, clean-up mode picks the tapped tile;
 * otherwise a long enough drag becomes a move in one of four directions. onSwipe and
 * onCellSelected let the owner react, and clearSelection ends a pick. The grid is indexed as
 * column, then row.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dralelia.numbergame.game.MainGame
import kotlin.math.abs

/**
 * The 2048 board. A swipe moves the tiles; while the clean-up booster is on, a tap selects the
 * tile to take off the board.
 */
class Main2048View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val game = MainGame()

    /** The drag so far, from the point the finger went down. */
    @JvmField
    var offsetX = 0f

    @JvmField
    var offsetY = 0f

    /**
     * Start of the current gesture, set on ACTION_DOWN and used to compute offsetX and offsetY.
     */
    private var downX = 0f
    private var downY = 0f

    /** The tile chosen for the clean-up, as (column, row); null when none is chosen. */
    var selectedCell: Pair<Int, Int>? = null
        /**
         * Only selectCell and clearSelection change it.
         */
        private set

    /** Called after each swipe that moved the board. */
    var onSwipe: (() -> Unit)? = null

    /** Called when a tile is chosen for the clean-up. */
    var onCellSelected: (() -> Unit)? = null

    /**
     * A release whose larger drag axis does not exceed this many pixels is not a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Picks a colour by the tile's power of two: 2 gives index 0, 4 gives 1, and 2048 gives 10.
     * From 4096 on, the last entry is used, and 0 gets the empty colour.
     */
    fun getTileColor(value: Int): Int {
        if (value == 0) return EMPTY_COLOR
        var index = 0
        var v = value
        while (v > 2) {
            v = v shr 1
            index++
        }
        return TILE_COLORS[index.coerceAtMost(TILE_COLORS.size - 1)]
    }

    fun clearSelection() {
        selectedCell = null
        invalidate()
    }

    /**
     * Zero until the view has a size; selectCell checks for that.
     */
    private fun cellSize(): Float = minOf(width, height) / game.size.toFloat()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                offsetX = event.x - downX
                offsetY = event.y - downY
            }
            MotionEvent.ACTION_UP -> {
                offsetX = event.x - downX
                offsetY = event.y - downY
                // In clean-up mode every release is a tile pick, however far the finger moved.
                if (game.isCleanUpMode()) {
                    selectCell(event.x, event.y)
                } else if (maxOf(abs(offsetX), abs(offsetY)) > touchSlop) {
                    // The larger axis decides the direction, and a tie goes vertical. Example:
                    // offsetX 30, offsetY -50 gives UP.
                    val direction = if (abs(offsetX) > abs(offsetY)) {
                        if (offsetX > 0) MainGame.Direction.RIGHT else MainGame.Direction.LEFT
                    } else {
                        if (offsetY > 0) MainGame.Direction.DOWN else MainGame.Direction.UP
                    }
                    // onSwipe fires only when move reports that the board changed.
                    if (game.move(direction)) {
                        onSwipe?.invoke()
                    }
                }
                // The drag is reset after each release, so the next gesture starts at zero.
                offsetX = 0f
                offsetY = 0f
                invalidate()
            }
        }
        // Returning true for DOWN is what keeps the rest of the gesture coming to this view.
        return true
    }

    private fun selectCell(x: Float, y: Float) {
        val size = cellSize()
        if (size <= 0f) return
        // Example: with a cell size of 100, a tap at (250, 120) selects column 2, row 1. Empty
        // cells and taps outside the grid are ignored.
        val column = (x / size).toInt()
        val row = (y / size).toInt()
        if (column in 0 until game.size && row in 0 until game.size && game.grid[column][row] != 0) {
            selectedCell = column to row
            onCellSelected?.invoke()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A square board as wide as the view allows.
        val side = minOf(measuredWidth, measuredHeight.takeIf { it > 0 } ?: measuredWidth)
        setMeasuredDimension(side, side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = cellSize()
        // Example: a cell size of 160 gives a gap of 10 and a 140-pixel tile. The text x is the
        // tile's horizontal centre.
        val gap = size / 16f
        textPaint.textSize = size / 3f
        for (x in 0 until game.size) {
            for (y in 0 until game.size) {
                val value = game.grid[x][y]
                cellPaint.color = if (selectedCell == x to y) SELECTED_COLOR else getTileColor(value)
                val left = x * size + gap
                val top = y * size + gap
                canvas.drawRoundRect(left, top, left + size - 2 * gap, top + size - 2 * gap, gap, gap, cellPaint)
                if (value != 0) {
                    // Tiles 2 and 4 get dark text; larger values get white.
                    textPaint.color = if (value <= 4) Color.DKGRAY else Color.WHITE
                    canvas.drawText(value.toString(), left + size / 2 - gap, top + size * 0.6f - gap, textPaint)
                }
            }
        }
    }

    companion object {
        private const val EMPTY_COLOR = 0xFFCDC1B4.toInt()
        private const val SELECTED_COLOR = 0xFFE53935.toInt()
        private val TILE_COLORS = intArrayOf(
            0xFFEEE4DA.toInt(), 0xFFEDE0C8.toInt(), 0xFFF2B179.toInt(), 0xFFF59563.toInt(),
            0xFFF67C5F.toInt(), 0xFFF65E3B.toInt(), 0xFFEDCF72.toInt(), 0xFFEDCC61.toInt(),
            0xFFEDC850.toInt(), 0xFFEDC53F.toInt(), 0xFFEDC22E.toInt(), 0xFF3C3A32.toInt()
        )
    }
}
