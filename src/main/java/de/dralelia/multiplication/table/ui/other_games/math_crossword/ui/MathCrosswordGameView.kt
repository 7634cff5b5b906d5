/*
 * Holds and draws the crossword play state: the loaded level, the digits placed in input cells
 * keyed by row and column, the rack of loose digit tiles and a short list of undo snapshots.
 * setLevel builds a fresh rack from the answers. Touch handling selects cells, holds tiles and
 * starts tile flights, and pushUndoSnapshot records the board before a change. Each draw asks
 * MathCrosswordEquationEvaluator which inputs are wrong, so it can tint them. checkPuzzleSolved
 * and maybeNotifyLifeLoss post MathCrosswordGameViewRunnable work to the view's queue, which
 * cancelAnimations removes. serializePlayState turns the same state into JSON for the play-state
 * listener.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import de.dralelia.multiplication.table.ui.other_games.math_crossword.logic.MathCrosswordEquationEvaluator
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordInputAnswerStub
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MathCrosswordGameViewRunnable
import unnamed.ResourceProvider

/**
 * The crossword board with its rack of digit tiles below. A tap on a rack tile picks it up, a tap on
 * an input cell places it there (or selects the cell first, and the next tile tapped flies into it).
 * The last five board changes can be undone.
 */
class MathCrosswordGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The id tells apart tiles with the same digit, so equality, and with it dragTile matching,
     * follows one particular tile. Ids come from nextTileId and are not reused until setLevel
     * resets the counter.
     */
    data class RackTile(val id: Int, val digit: Int)

    /**
     * What an input cell shows: the placed digit as text and its answer mark.
     */
    data class InputCellDisplay(val digit: String, val stub: MathCrosswordInputAnswerStub)

    /**
     * Only setLevel replaces the level; currentLevel reads the same value.
     */
    var level: MathCrosswordLevel? = null
        private set
    val currentLevel: MathCrosswordLevel?
        get() = level

    val rackTiles = ArrayList<RackTile>()
    /**
     * Filled input cells keyed by (row, column). An empty cell has no entry, so cellValueAt reads
     * it as an empty string. Insertion order is kept, which fixes the order of cells in snapshots
     * and in the saved JSON.
     */
    val inputDisplays = LinkedHashMap<Pair<Int, Int>, InputCellDisplay>()
    val inputCells: LinkedHashMap<Pair<Int, Int>, InputCellDisplay>
        get() = inputDisplays
    /**
     * Oldest snapshot at the front, newest at the back. pushUndoSnapshot adds at the back and
     * trims the front, and undoLastBoardChange pops from the back.
     */
    internal val undoStack = ArrayDeque<BoardSnap>()

    var nextTileId = 0
    /**
     * Counts snapshots pushed since the level was set, including those later dropped by the
     * five-entry cap.
     */
    var moveCounter = 0
    /**
     * -1 in selectedRow and selectedCol means no input cell is selected; touch handling tests only
     * selectedRow >= 0.
     */
    var selectedRow = -1
    var selectedCol = -1
    /**
     * Cell a hint is flying to, or -1 when there is none; clearFeedback and the end of the hint
     * flight reset it.
     */
    var hintRow = -1
    var hintCol = -1

    var flyAnimator: ValueAnimator? = null
    /**
     * Rack index and target cell of the current flight, set by flyFromRack. hiddenRackIndex keeps
     * that tile out of the rack drawing.
     */
    var flyRackIndex = -1
    var flyRow = -1
    var flyCol = -1
    var flyDeferredNotify = false
    var hiddenRackIndex = -1

    /**
     * Rack tile picked up by a tap when no cell was selected; the next tap on an input cell sends
     * it there.
     */
    var dragTile: RackTile? = null
    var dragStartPoint: PointF? = null
    var dragCurrentPoint: PointF? = null

    /**
     * Set only by checkPuzzleSolved and cleared by setLevel. While true, touches, undo and reset
     * do nothing.
     */
    var isPuzzleSolved = false
        private set
    /**
     * While true, touches are ignored and the pencil is drawn on the hint cell. startHintAnimation
     * clears it when the flight ends or when no cell qualifies.
     */
    var isHintActive = false

    /** Drawn on the cell a hint fills while its tile flies there. */
    private val pencil by lazy(ResourceProvider(context, 16))
    var boardAnimator: ValueAnimator? = null
    var pendingRunnable: Runnable? = null

    @JvmField
    var pendingRestoreRunnable: Runnable? = null

    @JvmField
    var winFinishRunnable: Runnable? = null

    @JvmField
    var pendingLifeLossRunnable: Runnable? = null

    @JvmField
    var winScaleAnimator: ValueAnimator? = null

    @JvmField
    var winOverlayScale = 0f

    @JvmField
    var animationProgress = 0f

    @JvmField
    var secondaryAnimationProgress = 0f

    /**
     * Setting either flag redraws at once. blockInputForOutOfLives also makes touches and
     * resetBoard do nothing.
     */
    var blockInputForOutOfLives = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Changes only the rack's tile fill and digit colour; board cells are drawn the same in both
     * themes.
     */
    var darkGameplayTheme = false
        set(value) {
            field = value
            invalidate()
        }

    @JvmField
    var onPuzzleCompleted: (() -> Unit)? = null

    @JvmField
    var onWrongDigitCommittedForLives: (() -> Unit)? = null

    @JvmField
    var onPlayStateChanged: (() -> Unit)? = null

    /**
     * Set through their setters; dispatchStateChanged calls both.
     */
    private var onInteractionLockedStateChanged: (() -> Unit)? = null
    private var onUndoDepthChanged: ((Int) -> Unit)? = null

    /** Side of one board cell; the rack tiles have the same size. */
    var cellSize = 0f
        /**
         * Recomputed by updateCellSize from the view size and the level.
         */
        private set

    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * One RectF is reused for every cell and tile in hit tests and drawing, so nothing is
     * allocated per frame.
     */
    private val rect = RectF()

    fun getOnPuzzleCompleted(): (() -> Unit)? = onPuzzleCompleted

    fun setOnPuzzleCompleted(listener: () -> Unit) {
        onPuzzleCompleted = listener
    }

    fun setOnWrongDigitCommittedForLives(listener: () -> Unit) {
        onWrongDigitCommittedForLives = listener
    }

    fun setOnPlayStateChanged(listener: (String) -> Unit) {
        // The listener is wrapped, so each dispatch serializes the state at that moment and passes
        // the JSON string.
        onPlayStateChanged = { listener(serializePlayState()) }
    }

    fun setOnInteractionLockedStateChanged(listener: () -> Unit) {
        onInteractionLockedStateChanged = listener
    }

    fun setOnUndoDepthChanged(listener: (Int) -> Unit) {
        onUndoDepthChanged = listener
    }

    /** A new level starts with empty inputs and one rack tile per input cell, holding its answer. */
    fun setLevel(newLevel: MathCrosswordLevel?) {
        // Running animators and posted runnables are stopped before any state is replaced.
        cancelAnimations()
        level = newLevel
        // cellSize depends on the new level's row count, column count and number of input cells.
        updateCellSize()
        inputDisplays.clear()
        rackTiles.clear()
        undoStack.clear()
        nextTileId = 0
        moveCounter = 0
        isPuzzleSolved = false
        isHintActive = false
        winOverlayScale = 0f
        selectedRow = -1
        selectedCol = -1
        dragTile = null
        if (newLevel != null) {
            for (r in 0 until newLevel.rowCount) {
                for (c in 0 until newLevel.columnCount) {
                    if (isInputCell(newLevel, r, c)) {
                        // Each input cell's expected value becomes one rack tile, and a value that
                        // doesn't parse as an integer adds none. Answers 4, 1, 9 give ids 0, 1, 2,
                        // and after sorting the rack reads 1, 4, 9.
                        newLevel.grid[r][c].value?.trim()?.toIntOrNull()?.let { rackTiles.add(RackTile(nextTileId++, it)) }
                    }
                }
            }
        }
        // Sorting by digit makes the rack order independent of where the cells lie on the board.
        sortRackTiles()
        layoutRackTiles()
        // Reports the lock state and an undo depth of 0.
        dispatchStateChanged()
        invalidate()
    }

    fun getUndoDepth(): Int = undoStack.size

    fun canUndo(): Boolean = undoStack.isNotEmpty()

    /**
     * The fly and win animators count while the field is non-null; boardAnimator counts only while
     * it is running.
     */
    fun isAnimating(): Boolean =
        flyAnimator != null || winScaleAnimator != null || boardAnimator?.isRunning == true

    fun resetBoard() {
        // Ignored while solved, animating or out of lives. Reloading the same level empties the
        // inputs, rebuilds the rack and clears the undo history too, then reports the new play
        // state.
        if (isPuzzleSolved || isAnimating() || blockInputForOutOfLives) return
        setLevel(level)
        dispatchPlayStateChanged()
    }

    fun undoLastBoardChange() {
        if (!canUndo() || isPuzzleSolved || isAnimating()) return
        // Restores the newest snapshot; inputs and rack are replaced wholesale, not merged.
        val snap = undoStack.removeLast()
        inputDisplays.clear()
        snap.cells.forEach { inputDisplays[it.r to it.c] = InputCellDisplay(it.digit, MathCrosswordInputAnswerStub.valueOf(it.stubName)) }
        rackTiles.clear()
        // Restored tiles get fresh ids from nextTileId in the snapshot's rack order. That is why
        // dragTile is cleared: the old tile would match nothing.
        snap.rackDigits.forEach { rackTiles.add(RackTile(nextTileId++, it)) }
        selectedRow = -1
        selectedCol = -1
        dragTile = null
        layoutRackTiles()
        // Reports the undo depth, now one lower.
        dispatchStateChanged()
        dispatchPlayStateChanged()
        invalidate()
    }

    fun pushUndoSnapshot() {
        undoStack.addLast(snapshot())
        // Capped at five: a sixth push drops the oldest, so the depth stays 5 while moveCounter
        // keeps rising.
        while (undoStack.size > 5) undoStack.removeFirst()
        moveCounter++
        onUndoDepthChanged?.invoke(undoStack.size)
    }

    /**
     * Copies digits and mark names into new lists, so later board changes don't alter a stored
     * snapshot.
     */
    private fun snapshot(): BoardSnap = BoardSnap(
        ArrayList(inputDisplays.map { (pos, d) -> CellSnap(pos.first, pos.second, d.digit, d.stub.name) }),
        ArrayList(rackTiles.map { it.digit }),
    )

    /**
     * A null digit empties the cell; otherwise the entry is replaced. It neither redraws, records
     * undo nor notifies listeners.
     */
    fun commitInput(row: Int, col: Int, digit: String?, stub: MathCrosswordInputAnswerStub) {
        if (digit == null) {
            inputDisplays.remove(row to col)
        } else {
            inputDisplays[row to col] = InputCellDisplay(digit, stub)
        }
    }

    /**
     * Empty string for an empty cell. This is the lookup handed to the evaluator.
     */
    fun cellValueAt(row: Int, col: Int): String = inputDisplays[row to col]?.digit.orEmpty()

    fun countWrongInputs(): Int {
        val lvl = level ?: return 0
        // 0 without a level; otherwise the number of positions the evaluator reports as wrong for
        // the digits now placed.
        return MathCrosswordEquationEvaluator.findWrongInputs(lvl) { r, c -> cellValueAt(r, c) }.size
    }

    /** A move that makes more inputs wrong than before costs a life, reported on the next frame. */
    fun maybeNotifyLifeLoss(wrongBefore: Int) {
        // Compared with a count taken before the move. If wrongBefore is 1 and now 2 are wrong, a
        // loss is posted; if 2 or fewer are wrong, nothing happens.
        if (countWrongInputs() > wrongBefore) {
            // An unfired earlier report is removed first, so at most one loss runnable is pending.
            pendingLifeLossRunnable?.let { removeCallbacks(it) }
            pendingLifeLossRunnable = MathCrosswordGameViewRunnable(this, 1.toByte()).also { post(it) }
        }
    }

    fun sortRackTiles() {
        rackTiles.sortBy { it.digit }
    }

    fun layoutRackTiles() {
        // Rack positions come from the tile index in rackRect, so a layout pass and a redraw are
        // all that is needed.
        requestLayout()
        invalidate()
    }

    fun updateSelection() {
        invalidate()
    }

    fun notifyInteractionLocked() {
        onInteractionLockedStateChanged?.invoke()
    }

    fun dispatchStateChanged() {
        onInteractionLockedStateChanged?.invoke()
        onUndoDepthChanged?.invoke(undoStack.size)
    }

    fun dispatchPlayStateChanged() {
        onPlayStateChanged?.invoke()
    }

    /** Solved once every input cell holds a digit and every equation line holds. */
    fun checkPuzzleSolved() {
        val lvl = level ?: return
        // The early return on an already solved board keeps the completion from being posted twice
        // per level.
        if (isPuzzleSolved) return
        // Blocked and non-input cells pass; every input cell must hold a digit before the
        // equations are checked.
        val allFilled = (0 until lvl.rowCount).all { r ->
            (0 until lvl.columnCount).all { c -> !isInputCell(lvl, r, c) || cellValueAt(r, c).isNotEmpty() }
        }
        if (!allFilled || !MathCrosswordEquationEvaluator.allSegmentsValid(lvl) { r, c -> cellValueAt(r, c) }) return
        isPuzzleSolved = true
        // Solving clears hint feedback and rewinds animationProgress, then reports the locked
        // state. It posts the win runnable 300 ms later, and cancelAnimations removes that
        // runnable if the level changes first.
        clearFeedback(true)
        dispatchStateChanged()
        winFinishRunnable = MathCrosswordGameViewRunnable(this, 0.toByte()).also { postDelayed(it, 300L) }
    }

    /** A hint can go to an input cell that is empty or holds a wrong digit while its answer is in the rack. */
    fun isHintCandidate(level: MathCrosswordLevel, r: Int, c: Int): Boolean {
        if (!isInputCell(level, r, c)) return false
        val expected = level.grid[r][c].value?.trim()?.toIntOrNull() ?: return false
        // Example: expected 7, the cell holds 3 and a 7 is in the rack, so the cell is a
        // candidate. If the cell already holds 7, or no 7 is left, it is not.
        if (cellValueAt(r, c) == expected.toString()) return false
        return rackTiles.any { it.digit == expected }
    }

    fun clearFeedback(all: Boolean) {
        hintRow = -1
        hintCol = -1
        // Passing true also rewinds animationProgress, which the fly animator drives.
        if (all) animationProgress = 0f
    }

    /** Flies the answer of the first hint candidate from the rack into its cell. */
    fun startHintAnimation() {
        val lvl = level ?: return
        // Scans row by row, left to right, so the topmost, leftmost candidate gets the hint.
        for (r in 0 until lvl.rowCount) {
            for (c in 0 until lvl.columnCount) {
                if (isHintCandidate(lvl, r, c)) {
                    // The !! holds because isHintCandidate already parsed this value.
                    val expected = lvl.grid[r][c].value!!.trim().toInt()
                    hintRow = r
                    hintCol = c
                    // indexOfFirst finds a tile here because isHintCandidate required the answer
                    // to be in the rack.
                    flyFromRack(rackTiles.indexOfFirst { it.digit == expected }, r, c)
                    // This listener is added beside the one flyFromRack attached, and it ends the
                    // hint when the flight ends.
                    flyAnimator?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            isHintActive = false
                            hintRow = -1
                            hintCol = -1
                            dispatchStateChanged()
                        }
                    })
                    return
                }
            }
        }
        // With no candidate, the hint ends at once without a flight.
        isHintActive = false
    }

    private fun flyFromRack(index: Int, row: Int, col: Int) {
        // An index of -1 or past the rack does nothing, leaving the earlier flight fields as they
        // were.
        if (index !in rackTiles.indices) return
        flyRackIndex = index
        flyRow = row
        flyCol = col
        hiddenRackIndex = index
        // A 200 ms 0-to-1 animation writes its fraction into animationProgress and redraws each
        // frame. MathCrosswordFlyFromRackListener receives its lifecycle callbacks.
        flyAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            addUpdateListener {
                animationProgress = it.animatedValue as Float
                invalidate()
            }
            addListener(MathCrosswordFlyFromRackListener(this@MathCrosswordGameView))
            start()
        }
    }

    /**
     * Format version 1: cells as r, c, d, s objects; the rack as digits in rack order; undo
     * snapshots oldest first. Tile ids, selection and hints are not stored. One cell (0,2) holding
     * 5 CORRECT with rack [3] gives
     * {"v":1,"cells":[{"r":0,"c":2,"d":"5","s":"CORRECT"}],"rack":[3],"undo":[]}.
     */
    fun serializePlayState(): String {
        val root = JSONObject()
        root.put("v", 1)
        root.put("cells", cellsJson(inputDisplays.map { (pos, d) -> CellSnap(pos.first, pos.second, d.digit, d.stub.name) }))
        root.put("rack", JSONArray(rackTiles.map { it.digit }))
        root.put("undo", JSONArray(undoStack.map { snap ->
            JSONObject().put("cells", cellsJson(snap.cells)).put("rack", JSONArray(snap.rackDigits))
        }))
        return root.toString()
    }

    private fun cellsJson(cells: List<CellSnap>): JSONArray = JSONArray(cells.map {
        JSONObject().put("r", it.r).put("c", it.c).put("d", it.digit).put("s", it.stubName)
    })

    private fun cancelAnimations() {
        flyAnimator?.cancel()
        flyAnimator = null
        winScaleAnimator?.cancel()
        winScaleAnimator = null
        // All four posted runnables are removed from the view's queue, and their references are
        // cleared.
        listOf(pendingRunnable, pendingRestoreRunnable, winFinishRunnable, pendingLifeLossRunnable).forEach { r ->
            r?.let { removeCallbacks(it) }
        }
        pendingRunnable = null
        pendingRestoreRunnable = null
        winFinishRunnable = null
        pendingLifeLossRunnable = null
    }

    override fun onDetachedFromWindow() {
        // Stops animators and posted callbacks before the view leaves the window.
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCellSize()
    }

    private fun updateCellSize() {
        val lvl = level ?: return
        // The rack takes one extra row below the board, as wide as the level's input cells.
        val rackSize = lvl.grid.sumOf { row -> row.count { !it.isBlocked && it.type == "input" } }
        // The width must hold the wider of the board columns and the rack tiles. The height holds
        // the board rows plus a gap row plus the rack row. Example: a 5×5 board with 7 inputs on a
        // 700×900 view gives min(700/7, 900/7) = 100.
        cellSize = minOf(width.toFloat() / maxOf(lvl.columnCount, rackSize), height.toFloat() / (lvl.rowCount + 2))
    }

    private fun rackRect(index: Int, out: RectF) {
        val lvl = level ?: return
        // The rack starts after a one-row gap below the board. For 5 rows its top is 6 × cellSize,
        // and tile i spans from i to i+1 cells across.
        val top = (lvl.rowCount + 1) * cellSize
        out.set(index * cellSize, top, (index + 1) * cellSize, top + cellSize)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val lvl = level ?: return false
        // DOWN is claimed so the UP of the same gesture arrives here. Every other action is
        // ignored, so a tap acts on release.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return true
        // Taps on a solved, hinted, out-of-lives or animating board are consumed but do nothing.
        if (isPuzzleSolved || isHintActive || blockInputForOutOfLives || isAnimating()) return true
        updateCellSize()
        val x = event.x
        val y = event.y
        // The rack is hit-tested first. rackRect fills the shared rect for each index until one
        // contains the tap.
        val rackIndex = rackTiles.indices.firstOrNull { rackRect(it, rect); rect.contains(x, y) }
        if (rackIndex != null) {
            // With a cell selected, the tapped tile flies straight there; otherwise it becomes the
            // held tile.
            if (selectedRow >= 0) {
                flyFromRack(rackIndex, selectedRow, selectedCol)
            } else {
                dragTile = rackTiles[rackIndex]
                invalidate()
            }
            return true
        }
        // Example: with cellSize 100, a tap at (250, 130) is column 2, row 1. Taps in the gap row
        // or outside the grid fail the range check.
        val col = (x / cellSize).toInt()
        val row = (y / cellSize).toInt()
        if (row in 0 until lvl.rowCount && col in 0 until lvl.columnCount && isInputCell(lvl, row, col)) {
            val tile = dragTile
            // The held tile must still be in the rack, because undo replaces tiles with new ids.
            // Its index is looked up again since the rack may have changed.
            if (tile != null && rackTiles.contains(tile)) {
                dragTile = null
                flyFromRack(rackTiles.indexOf(tile), row, col)
            } else {
                // Without a held tile, the tap selects this cell and replaces any earlier
                // selection.
                selectedRow = row
                selectedCol = col
                updateSelection()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lvl = level ?: return
        updateCellSize()
        textPaint.textSize = cellSize * 0.5f
        val textColor = if (darkGameplayTheme) Color.WHITE else Color.BLACK
        // Wrong inputs are computed once per frame and used for the tint below.
        val wrong = MathCrosswordEquationEvaluator.findWrongInputs(lvl) { r, c -> cellValueAt(r, c) }
        for (r in 0 until lvl.rowCount) {
            for (c in 0 until lvl.columnCount) {
                val cell = lvl.grid[r][c]
                if (cell.isBlocked) continue
                rect.set(c * cellSize, r * cellSize, (c + 1) * cellSize, (r + 1) * cellSize)
                rect.inset(2f, 2f)
                // The selection colour wins over the wrong tint, which wins over the plain input
                // or fixed-cell colour.
                cellPaint.color = when {
                    r == selectedRow && c == selectedCol -> Color.rgb(255, 224, 130)
                    (r to c) in wrong -> Color.rgb(239, 154, 154)
                    cell.type == "input" -> Color.rgb(187, 222, 251)
                    else -> Color.rgb(224, 224, 224)
                }
                canvas.drawRect(rect, cellPaint)
                // Input cells show the placed digit, or nothing if empty; other cells show their
                // stored number or sign.
                val label = if (cell.type == "input") cellValueAt(r, c) else cell.value.orEmpty()
                textPaint.color = Color.BLACK
                // Setting the baseline a third of the text size below the centre puts the glyph
                // about in the middle of the cell.
                canvas.drawText(label, rect.centerX(), rect.centerY() + textPaint.textSize / 3, textPaint)
                if (isHintActive && r == hintRow && c == hintCol) {
                    (pencil as Drawable?)?.run {
                        // The pencil is scaled to fill the hint cell's rectangle.
                        setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                        draw(canvas)
                    }
                }
            }
        }
        rackTiles.forEachIndexed { index, tile ->
            if (index == hiddenRackIndex) return@forEachIndexed
            rackRect(index, rect)
            rect.inset(4f, 4f)
            cellPaint.color = when {
                // The held tile's highlight wins over the theme colour.
                tile == dragTile -> Color.rgb(255, 204, 128)
                darkGameplayTheme -> Color.rgb(46, 125, 50)
                else -> Color.rgb(200, 230, 201)
            }
            canvas.drawRect(rect, cellPaint)
            textPaint.color = if (tile == dragTile) Color.BLACK else textColor
            canvas.drawText(tile.digit.toString(), rect.centerX(), rect.centerY() + textPaint.textSize / 3, textPaint)
        }
    }

    companion object {
        @JvmField
        val LABELS = arrayOf("+", "-", "×", "÷", "=")

        @JvmStatic
        fun isInputCell(level: MathCrosswordLevel, row: Int, col: Int): Boolean {
            // getOrNull makes rows and columns out of range count as non-input instead of
            // throwing.
            val cell = level.grid.getOrNull(row)?.getOrNull(col) ?: return false
            return !cell.isBlocked && cell.type == "input"
        }

        /** CORRECT when the digit is the cell's expected value. */
        @JvmStatic
        fun evaluateAnswer(level: MathCrosswordLevel, row: Int, col: Int, digit: String): MathCrosswordInputAnswerStub =
            if (level.grid[row][col].value?.trim() == digit.trim()) {
                MathCrosswordInputAnswerStub.CORRECT
            } else {
                MathCrosswordInputAnswerStub.NONE
            }

        /** Null when a cell lies outside the level's input cells or the JSON is broken. */
        @JvmStatic
        internal fun parseBoardSnap(json: JSONObject, level: MathCrosswordLevel): BoardSnap? = runCatching {
            // runCatching turns missing keys or wrong types from the JSON getters into a null
            // result.
            val cells = ArrayList<CellSnap>()
            val arr = json.getJSONArray("cells")
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // A missing s falls back to "NONE"; r, c and d are required.
                val snap = CellSnap(o.getInt("r"), o.getInt("c"), o.getString("d"), o.optString("s", "NONE"))
                // One cell outside the level's input cells rejects the whole snapshot.
                if (!isInputCell(level, snap.r, snap.c)) return null
                cells.add(snap)
            }
            val rack = ArrayList<Int>()
            val rackArr = json.getJSONArray("rack")
            // Rack digits are taken as given and are not checked against the level's answers.
            for (i in 0 until rackArr.length()) rack.add(rackArr.getInt(i))
            BoardSnap(cells, rack)
        }.getOrNull()
    }
}
