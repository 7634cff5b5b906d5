/*
 * Lays out a level's grid in the space between a top and a bottom inset and draws arrows,
 * revealed-cell dots, magic lines, tap ripples and level-complete dots. Drawing, tap hit-testing
 * and tutorial anchors all share one mapping: baseCellSize times zoomScale, centred between the
 * insets and shifted by the pan offsets. Each arrow animation is a ValueAnimator kept in
 * runningAnimators and paired with a state object in movingArrows, dissolvingArrows or hitArrows.
 * A state that is replaced or cancelled is marked inactive. Per-frame effects run through posted
 * Runnables, each guarded by a flag so that at most one is pending. Every outward callback is
 * skipped while isCallbacksSuppressed is set.
 */
package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.aldatra.arrows.ui.gameplay.GamePlayBoardVisualState
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.model.LevelConfig
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ArrowsBoardAnimator

/**
 * The arrows board: draws the level's arrows on its grid, turns taps into [onArrowClick], runs the
 * exit, bounce, dissolve and level-complete animations and handles pinch zoom and pan.
 */
class ArrowsBoardView(context: Context) : View(context) {

    /**
     * For a state in movingArrows, drawArrow reads progress as a distance in cells along the
     * arrow's direction. For a hit state, progress runs 0 to 1 to 0.
     */
    class ArrowAnimState(@JvmField var progress: Float = 0f, @JvmField var isActive: Boolean = true)

    /**
     * progress runs from 0 to 1, and drawArrow lowers the arrow's alpha to 255 * (1 - progress).
     */
    class ArrowDissolveState(@JvmField var progress: Float = 0f, @JvmField var isActive: Boolean = true)

    /**
     * Position is in view pixels. onDraw grows the ring from 0.3 cell sizes and fades it over 500
     * ms from startTime, an uptimeMillis value.
     */
    class BoardTapRipple(val x: Float, val y: Float, @JvmField val startTime: Long)

    /**
     * onDraw brightens the cell's dot from alpha 180 back down to 60 over the 1000 ms after
     * startTime.
     */
    class RevealedCellBlink(@JvmField val startTime: Long)

    /**
     * Receives the tapped arrow and a copy of activeArrows taken at tap time.
     */
    var onArrowClick: ((ArrowConfig, List<ArrowConfig>) -> Unit)? = null
    var onSafeArrowExitComplete: ((ArrowConfig) -> Unit)? = null
    var onArrowCollision: (() -> Unit)? = null
    var onBlockedArrowAnimationComplete: (() -> Unit)? = null
    var onHintShowingChanged: ((Boolean) -> Unit)? = null
    var onMagicLinesShowingChanged: ((Boolean) -> Unit)? = null
    var onBoosterBoardResetChanged: ((Boolean) -> Unit)? = null
    var onLevelCompleteAnimationFinished: (() -> Unit)? = null

    /**
     * While null, touches are not handled, nothing is drawn, and cols and rows read as 0.
     */
    var levelConfig: LevelConfig? = null
    @JvmField
    var activeArrows: MutableList<ArrowConfig> = mutableListOf()
    var visibleArrows: MutableList<ArrowConfig> = mutableListOf()
    /**
     * Drawn yellow; this takes precedence over the red of blockedArrows.
     */
    @JvmField
    val highlightedArrows = LinkedHashSet<ArrowConfig>()
    val blockedArrows = LinkedHashSet<ArrowConfig>()
    /**
     * Cell indices are row-major, y * cols + x.
     */
    val revealedCells = LinkedHashSet<Int>()
    @JvmField
    val cellBlinks = LinkedHashMap<Int, RevealedCellBlink>()
    @JvmField
    val tapRipples = ArrayList<BoardTapRipple>()
    val movingArrows = LinkedHashMap<ArrowConfig, ArrowAnimState>()
    val dissolvingArrows = LinkedHashMap<ArrowConfig, ArrowDissolveState>()
    /**
     * Hit effects on blocking arrows, keyed by the blocker.
     */
    private val hitArrows = LinkedHashMap<ArrowConfig, ArrowAnimState>()
    /**
     * Each animator removes itself on end through track.
     */
    private val runningAnimators = ArrayList<Animator>()
    private var hintArrow: ArrowConfig? = null

    /**
     * Maps a cell index to a colour, in the form produced by buildCellColorMap; it is filled from
     * outside.
     */
    var levelCompleteDots: Map<Int, Int> = emptyMap()
    @JvmField
    var levelCompleteActive = false
    @JvmField
    var levelCompleteDelays: Map<Int, Long> = emptyMap()
    var levelCompleteStartMs = 0L
    @JvmField
    var levelCompleteFramePosted = false
    /**
     * When set, onDraw shows every dot whatever its delay.
     */
    @JvmField
    var dotsSettled = false
    val isLevelCompleteActive: Boolean get() = levelCompleteActive

    @JvmField
    val levelCompleteFrame: Runnable = ArrowsBoardAnimator(this, 0)

    @JvmField
    var tapRippleFramePosted = false
    @JvmField
    val tapRippleFrame: Runnable = ArrowsBoardAnimator(this, 1)

    @JvmField
    var cellBlinkScheduled = false
    @JvmField
    val cellBlinkFrame: Runnable = ArrowsBoardAnimator(this, 2)

    /**
     * 1 means the grid just fits; boardScale reads and writes the same value.
     */
    var zoomScale = 1f
    var boardScale: Float
        get() = zoomScale
        set(value) {
            zoomScale = value
        }
    var panOffsetX = 0f
    var panOffsetY = 0f
    /**
     * Enables one-finger panning in onTouchEvent.
     */
    var isZoomedIn = false
    var isScaling = false
    val scaleDetector = ScaleGestureDetector(context, ArrowsScaleGestureListener(this))
    var panAnimator: ValueAnimator? = null
    var resetAnimator: ValueAnimator? = null

    var isCallbacksSuppressed = false
    var hasActiveMagicLines = false
    @JvmField var tutorialInteractionLocked = false

    /**
     * Pixels per second used by durationFor.
     */
    private var animSpeedPxPerSec = 2_000
    private var alternativeLogicEnabled = false
    private var collisionDefaultLogicEnabled = true
    /** Space in pixels kept free above and below the board, see [setBoardSize]. */
    var insetTop = 0
        private set
    var insetBottom = 0
        private set

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var tapCandidate = false

    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(160, 255, 255, 255)
    }

    fun setAnimSpeedPxPerSec(speed: Int) {
        // Clamped to at least 1 so that durationFor never divides by zero.
        animSpeedPxPerSec = max(1, speed)
    }

    fun setArrowsAlternativeLogicEnabled(enabled: Boolean) {
        alternativeLogicEnabled = enabled
    }

    fun setCollisionDefaultLogicEnabled(enabled: Boolean) {
        collisionDefaultLogicEnabled = enabled
    }

    /** Space in pixels kept free above and below the board for the toolbars. */
    fun setBoardSize(top: Int, bottom: Int) {
        // An unchanged inset pair returns early, skipping a redundant redraw.
        if (insetTop == top && insetBottom == bottom) return
        insetTop = top
        insetBottom = bottom
        invalidate()
    }

    fun setTutorialInteractionLocked(locked: Boolean) {
        tutorialInteractionLocked = locked
        // Clearing tapCandidate keeps a press that began before the lock from firing a tap on
        // release. The lock only stops zoom and pan; later taps still go through.
        if (locked) resetTouchState()
    }

    // region geometry

    private val cols: Int get() = levelConfig?.xSize ?: 0
    private val rows: Int get() = levelConfig?.ySize ?: 0

    /** Unscaled cell size: the grid fits the width and the height left between the insets. */
    private fun baseCellSize(): Float {
        // An empty grid gives 0, which makes cellAt return null and onDraw draw nothing.
        if (cols <= 0 || rows <= 0) return 0f
        // Example: a 1080 x 1920 view with insets 200 and 300 leaves 1420. A 6 x 8 grid then gives
        // min(180, 177.5) = 177.5.
        val availableHeight = (height - insetTop - insetBottom).coerceAtLeast(0)
        return min(width.toFloat() / cols, availableHeight.toFloat() / rows)
    }

    private fun cellSize(): Float = baseCellSize() * zoomScale

    private fun boardCenterX(): Float = width / 2f + panOffsetX

    private fun boardCenterY(): Float =
        insetTop + (height - insetTop - insetBottom) / 2f + panOffsetY

    /**
     * With cols 6 and no offset, column 0 starts 3 cell sizes left of the board centre;
     * layoutOffsetXCells shifts the grid by whole or fractional cells.
     */
    private fun cellLeft(x: Float): Float {
        val offset = levelConfig?.layoutOffsetXCells ?: 0f
        return boardCenterX() + (x + offset - cols / 2f) * cellSize()
    }

    private fun cellTop(y: Float): Float {
        val offset = levelConfig?.layoutOffsetYCells ?: 0f
        return boardCenterY() + (y + offset - rows / 2f) * cellSize()
    }

    /**
     * With cols 6, cell 13 is column 1, row 2.
     */
    private fun cellCenterX(cell: Int): Float = cellLeft((cell % cols).toFloat()) + cellSize() / 2f

    private fun cellCenterY(cell: Int): Float = cellTop((cell / cols).toFloat()) + cellSize() / 2f

    private fun cellAt(px: Float, py: Float): Int? {
        val size = cellSize()
        if (size <= 0f) return null
        // Inverts cellLeft and cellTop into fractional cell coordinates.
        val fx = (px - cellLeft(0f)) / size
        val fy = (py - cellTop(0f)) / size
        // Checked before toInt, which truncates toward zero, so that -0.5 cannot land in column 0.
        if (fx < 0f || fy < 0f) return null
        val x = fx.toInt()
        val y = fy.toInt()
        if (x !in 0 until cols || y !in 0 until rows) return null
        return y * cols + x
    }

    // endregion

    // region touch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (levelConfig == null) return false
        // Every event goes to the scale detector unless the tutorial lock is on.
        if (!tutorialInteractionLocked) scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                tapCandidate = true
            }
            // A second finger rules out a tap.
            MotionEvent.ACTION_POINTER_DOWN -> tapCandidate = false
            MotionEvent.ACTION_MOVE -> {
                // The slop is 12 dp; at density 3 that is 36 px from the down point.
                val slop = 12f * resources.displayMetrics.density
                if (abs(event.x - downX) > slop || abs(event.y - downY) > slop) tapCandidate = false
                // One finger pans a zoomed board.
                if (!tapCandidate && !isScaling && isZoomedIn && !tutorialInteractionLocked &&
                    event.pointerCount == 1
                ) {
                    panOffsetX += event.x - lastX
                    panOffsetY += event.y - lastY
                    clampPanOffsets()
                    invalidate()
                }
                // Updated on every move, so panning applies only the delta since the previous
                // event.
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A tap counts only if the finger stayed within slop, used one pointer, and no
                // pinch is in progress.
                if (tapCandidate && !isScaling) handleTap(event.x, event.y)
                resetTouchState()
            }
            MotionEvent.ACTION_CANCEL -> resetTouchState()
        }
        return true
    }

    private fun handleTap(x: Float, y: Float) {
        val cell = cellAt(x, y) ?: return
        // When arrows share a cell, the first match in activeArrows wins. A tap on a cell no
        // active arrow covers shows no ripple and reports nothing.
        val arrow = activeArrows.firstOrNull { cell in it.indices && it !in dissolvingArrows } ?: return
        tapRipples.add(BoardTapRipple(x, y, SystemClock.uptimeMillis()))
        if (!tapRippleFramePosted) {
            tapRippleFramePosted = true
            postOnAnimation(tapRippleFrame)
        }
        invalidate()
        // toList passes a copy, so the receiver's list does not change when activeArrows is
        // modified later.
        if (!isCallbacksSuppressed) onArrowClick?.invoke(arrow, activeArrows.toList())
    }

    fun resetTouchState(clearScaling: Boolean = true) {
        tapCandidate = false
        // Passing false keeps an ongoing pinch marked as scaling.
        if (clearScaling) isScaling = false
    }

    // endregion

    // region zoom and pan

    fun applyZoomAnchor(oldZoom: Float, newZoom: Float, focusX: Float, focusY: Float) {
        // Guards the division below.
        if (oldZoom <= 0f) return
        val ratio = newZoom / oldZoom
        // The board point under the focus stays under it.
        val centerX = width / 2f
        val centerY = insetTop + (height - insetTop - insetBottom) / 2f
        // Example: view centre 540, focus 740, pan 0, ratio 2 gives pan -200. The board point 200
        // px right of centre grows to 400 px and is shifted back to 740.
        panOffsetX = (focusX - centerX) - (focusX - centerX - panOffsetX) * ratio
        panOffsetY = (focusY - centerY) - (focusY - centerY - panOffsetY) * ratio
        zoomScale = newZoom
    }

    fun clampPanOffsets() {
        // Allows pan up to half the extra size: zoom 2 on a 1080-wide view gives ±540. At zoom 1
        // or below the limit is 0, so the board stays centred.
        val maxX = max(0f, (zoomScale - 1f) * width / 2f)
        val maxY = max(0f, (zoomScale - 1f) * (height - insetTop - insetBottom) / 2f)
        panOffsetX = panOffsetX.coerceIn(-maxX, maxX)
        panOffsetY = panOffsetY.coerceIn(-maxY, maxY)
    }

    fun cancelPanAnimator() {
        panAnimator?.cancel()
        panAnimator = null
    }

    fun cancelResetAnimator() {
        resetAnimator?.cancel()
        resetAnimator = null
    }

    fun notifyBoosterBoardResetChanged(resetting: Boolean) {
        if (!isCallbacksSuppressed) onBoosterBoardResetChanged?.invoke(resetting)
    }

    /** Eases zoom and pan back to the default board, then runs [onComplete]. */
    fun animateBoardToDefault(onComplete: () -> Unit) {
        cancelResetAnimator()
        cancelPanAnimator()
        val startZoom = zoomScale
        val startX = panOffsetX
        val startY = panOffsetY
        // A board already at default gets duration 0, so it does not wait 250 ms.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(if (startZoom == 1f && startX == 0f && startY == 0f) 0L else 250L)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val t = it.animatedValue as Float
            zoomScale = startZoom + (1f - startZoom) * t
            panOffsetX = startX * (1f - t)
            panOffsetY = startY * (1f - t)
            invalidate()
        }
        animator.addListener(BoardToDefaultListener(this) {
            notifyBoosterBoardResetChanged(false)
            onComplete()
        })
        // Kept so that cancelResetAnimator and a later call can stop it.
        resetAnimator = animator
        animator.start()
    }

    // endregion

    // region arrow animations

    private fun exitDistanceCells(arrow: ArrowConfig): Float = (cols + rows + arrow.indices.size).toFloat()

    private fun durationFor(cells: Float): Long {
        // baseCellSize is unzoomed, so the duration does not depend on zoom. Example: 3 cells of
        // 100 px at 2000 px/s is 150 ms. Any result is clamped to 120..1500 ms.
        val px = max(1f, cells * max(1f, baseCellSize()))
        return (px * 1000f / animSpeedPxPerSec).toLong().coerceIn(120L, 1_500L)
    }

    private fun track(animator: Animator): Animator {
        // cancel also ends an Android animator, so cancelled animators leave the list too.
        runningAnimators.add(animator)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                runningAnimators.remove(animation)
            }
        })
        return animator
    }

    /** The arrow flies off the board along its direction and is then removed. */
    fun animateSafeArrowExit(arrow: ArrowConfig) {
        // Any earlier movement state of this arrow is marked inactive before it is replaced.
        movingArrows[arrow]?.isActive = false
        // Leaving activeArrows at once stops a second tap on the moving arrow. It stays in
        // visibleArrows so it is drawn while it flies.
        activeArrows.remove(arrow)
        blockedArrows.remove(arrow)
        val state = ArrowAnimState()
        movingArrows[arrow] = state
        // cols + rows + the arrow's length in cells carries the whole arrow past any edge.
        val distance = exitDistanceCells(arrow)
        val animator = ValueAnimator.ofFloat(0f, distance).setDuration(durationFor(distance))
        animator.addUpdateListener(ArrowAnimUpdateListener(state, this, 0.toByte()))
        animator.addListener(SafeArrowExitEndListener(state, this, arrow))
        track(animator).start()
    }

    /** The arrow moves forward until it touches [blocker], then bounces back. */
    fun animateBlockedArrow(arrow: ArrowConfig, blocker: ArrowConfig) {
        movingArrows[arrow]?.isActive = false
        val state = ArrowAnimState()
        movingArrows[arrow] = state
        var steps = 0
        var x = arrow.x + arrow.dx
        var y = arrow.y + arrow.dy
        // Counts the free cells ahead of the head, arrow.x and arrow.y, up to the blocker or the
        // grid edge. Example: head at (1, 0), dx 1, cols 6, blocker on cell 4: cells 2 and 3 are
        // free, so steps is 2.
        while (x in 0 until cols && y in 0 until rows && (y * cols + x) !in blocker.indices) {
            steps++
            x += arrow.dx
            y += arrow.dy
        }
        // At least 0.3 cells, so a blocker right ahead still gives a visible nudge and a nonzero
        // distance.
        val distance = max(0.3f, steps.toFloat())
        val animator = ValueAnimator.ofFloat(0f, distance).setDuration(durationFor(distance))
        animator.addUpdateListener(ArrowAnimUpdateListener(state, this, 1.toByte()))
        // ANIMATION_DELAY becomes the length of the blocker's hit effect in
        // animateBlockedArrowBounce.
        animator.addListener(AnimateBlockedArrowEndListener(state, this, arrow, blocker, distance, ANIMATION_DELAY.toLong()))
        track(animator).start()
    }

    fun cancelBlockedArrowEffect(arrow: ArrowConfig) {
        hitArrows.remove(arrow)?.isActive = false
    }

    /** The erased arrow fades out and is then removed. */
    fun animateEraserDissolve(arrow: ArrowConfig) {
        // Leaves activeArrows so it cannot be tapped, but stays visible while its alpha falls over
        // 400 ms.
        activeArrows.remove(arrow)
        val state = ArrowDissolveState()
        dissolvingArrows[arrow] = state
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400L)
        animator.addUpdateListener(ArrowAnimUpdateListener(state, this, 3.toByte()))
        animator.addListener(EraserDissolveEndListener(state, this, arrow))
        track(animator).start()
    }

    /** Takes the arrow off the board, shows the cells it covered and reports its exit. */
    fun removeArrowWithReveal(arrow: ArrowConfig) {
        visibleArrows.remove(arrow)
        activeArrows.remove(arrow)
        blockedArrows.remove(arrow)
        // The hint counts as gone, and the callback fires, only when the last highlighted arrow is
        // removed.
        if (highlightedArrows.remove(arrow) && highlightedArrows.isEmpty()) {
            hintArrow = null
            if (!isCallbacksSuppressed) onHintShowingChanged?.invoke(false)
        }
        val now = SystemClock.uptimeMillis()
        // Each covered cell is revealed and its blink restarts from now.
        arrow.indices.forEach { cell ->
            revealedCells.add(cell)
            cellBlinks[cell] = RevealedCellBlink(now)
        }
        if (!cellBlinkScheduled) {
            cellBlinkScheduled = true
            postOnAnimation(cellBlinkFrame)
        }
        invalidate()
        // Reported last, after every set has been updated.
        if (!isCallbacksSuppressed) onSafeArrowExitComplete?.invoke(arrow)
    }

    fun cancelAllAnimations() {
        // States are marked inactive before the maps are cleared, so nothing still holding them
        // keeps a live state.
        movingArrows.values.forEach { it.isActive = false }
        dissolvingArrows.values.forEach { it.isActive = false }
        hitArrows.values.forEach { it.isActive = false }
        movingArrows.clear()
        dissolvingArrows.clear()
        hitArrows.clear()
        // Iterates over a copy, because cancel runs the end listener from track, which removes
        // from runningAnimators.
        ArrayList(runningAnimators).forEach { it.cancel() }
        runningAnimators.clear()
    }

    // endregion

    // region boosters

    fun showHint(arrow: ArrowConfig) {
        // hintArrow is replaced, while highlightedArrows accumulates every arrow shown as a hint.
        hintArrow = arrow
        highlightedArrows.add(arrow)
        invalidate()
        if (!isCallbacksSuppressed) onHintShowingChanged?.invoke(true)
    }

    fun showMagicLines() {
        // A call with no change returns early, so the callback fires only on a real change.
        if (hasActiveMagicLines) return
        hasActiveMagicLines = true
        invalidate()
        if (!isCallbacksSuppressed) onMagicLinesShowingChanged?.invoke(true)
    }

    fun hideMagicLines() {
        if (!hasActiveMagicLines) return
        hasActiveMagicLines = false
        invalidate()
        if (!isCallbacksSuppressed) onMagicLinesShowingChanged?.invoke(false)
    }

    fun cancelMagicLineAnimations() {
        invalidate()
    }

    // endregion

    // region level complete

    fun startLevelCompleteAnimation(startMs: Long) {
        // The start time is passed in, so a restored animation continues on its original timeline.
        levelCompleteStartMs = startMs
        dotsSettled = false
        // Dots light up one after the other, cell by cell.
        levelCompleteDelays = levelCompleteDots.keys.sorted()
            .mapIndexed { i, cell -> cell to min(i * 15L, 600L) }
            .toMap()
        levelCompleteActive = true
        if (!levelCompleteFramePosted) {
            levelCompleteFramePosted = true
            postOnAnimation(levelCompleteFrame)
        }
        invalidate()
    }

    fun isLevelCompleteDelayElapsed(now: Long): Boolean {
        // Done once the last delay plus ANIMATION_DELAY has passed: a 600 ms last delay needs 900
        // ms, and no dots need 300 ms.
        val lastDelay = levelCompleteDelays.values.maxOrNull() ?: 0L
        return now - levelCompleteStartMs >= lastDelay + ANIMATION_DELAY
    }

    fun resetLevelCompleteState() {
        levelCompleteActive = false
        levelCompleteDelays = emptyMap()
        dotsSettled = false
        // The pending frame is removed and its flag cleared, so the next start can post again.
        removeCallbacks(levelCompleteFrame)
        levelCompleteFramePosted = false
    }

    // endregion

    // region saved state and tutorial anchors

    fun restoreBoardState(state: GamePlayBoardVisualState) {
        blockedArrows.clear()
        // Only arrows still in visibleArrows are kept, so visibleArrows and activeArrows must be
        // filled before this call.
        state.stickyBlockedArrows.filterTo(blockedArrows) { it in visibleArrows }
        revealedCells.clear()
        revealedCells.addAll(state.revealedCellIndices)
        zoomScale = state.boardScale
        panOffsetX = state.boardTranslateX
        panOffsetY = state.boardTranslateY
        // Zoom of 1.05 or more counts as zoomed in and allows one-finger pan.
        isZoomedIn = zoomScale >= 1.05f
        highlightedArrows.clear()
        state.hintExitArrows.filterTo(highlightedArrows) { it in activeArrows }
        // showHint fires onHintShowingChanged unless callbacks are suppressed; so do
        // showMagicLines and its callback.
        state.hintPulsingArrow?.takeIf { it in activeArrows }?.let { showHint(it) }
        if (state.isMagicLinesShowing) showMagicLines()
        if (state.isLevelCompleteAnimating) startLevelCompleteAnimation(state.levelCompleteAnimStartMs)
        invalidate()
    }

    /**
     * The sets are copied with toSet, so later board changes do not alter the saved state.
     */
    fun saveBoardState(): GamePlayBoardVisualState = GamePlayBoardVisualState(
        blockedArrows.toSet(),
        revealedCells.toSet(),
        zoomScale,
        panOffsetX,
        panOffsetY,
        highlightedArrows.toSet(),
        hintArrow,
        hasActiveMagicLines,
        levelCompleteActive,
        levelCompleteStartMs
    )

    /** Head of the first arrow that can be tapped, in view pixels. */
    val firstLevelTutorialFingerAnchorInViewCoords: Pair<Float, Float>?
        get() = activeArrows.firstOrNull()?.let { headCenter(it) }

    /**
     * Uses the same anchor as the first-level tutorial: the head of the first active arrow.
     */
    fun getEraserTutorialFingerAnchorInViewCoords(): Pair<Float, Float>? =
        activeArrows.firstOrNull()?.let { headCenter(it) }

    /**
     * Half a cell at the current zoom.
     */
    fun rtlAnchorShiftX(): Float = cellSize() / 2f

    private fun headCenter(arrow: ArrowConfig): Pair<Float, Float>? {
        // Null before layout or without a grid, since the cell centres would be meaningless.
        if (cols <= 0 || width == 0) return null
        val cell = arrow.y * cols + arrow.x
        return cellCenterX(cell) to cellCenterY(cell)
    }

    // endregion

    // region drawing

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = levelConfig ?: return
        val size = cellSize()
        if (size <= 0f) return
        val now = SystemClock.uptimeMillis()

        // Revealed cells blink briefly, level-complete dots light up in turn.
        fillPaint.color = Color.argb(60, 255, 255, 255)
        for (cell in revealedCells) {
            val blink = cellBlinks[cell]
            // A fresh blink starts at alpha 180 and falls linearly to 60 over 1 s; after 250 ms it
            // is 60 + 120 * 0.75 = 150.
            fillPaint.alpha = if (blink != null) (60 + 120 * (1f - (now - blink.startTime) / 1000f).coerceIn(0f, 1f)).toInt() else 60
            canvas.drawCircle(cellCenterX(cell), cellCenterY(cell), size * 0.08f, fillPaint)
        }
        // Dots stay drawn after the animation once dotsSettled is set.
        if (levelCompleteActive || dotsSettled) {
            for ((cell, color) in levelCompleteDots) {
                val delay = levelCompleteDelays[cell] ?: 0L
                if (dotsSettled || now - levelCompleteStartMs >= delay) {
                    fillPaint.color = color
                    canvas.drawCircle(cellCenterX(cell), cellCenterY(cell), size * 0.2f, fillPaint)
                }
            }
        }

        if (hasActiveMagicLines) {
            // Each line runs from the arrow's head to the last cell inside the grid in its
            // direction; other arrows do not stop it.
            linePaint.strokeWidth = size * 0.06f
            for (arrow in activeArrows) {
                val head = arrow.y * config.xSize + arrow.x
                var x = arrow.x
                var y = arrow.y
                while (x + arrow.dx in 0 until cols && y + arrow.dy in 0 until rows) {
                    x += arrow.dx
                    y += arrow.dy
                }
                canvas.drawLine(cellCenterX(head), cellCenterY(head), cellCenterX(y * cols + x), cellCenterY(y * cols + x), linePaint)
            }
        }

        // Arrows are drawn in list order, so later ones paint over earlier ones.
        for (arrow in visibleArrows) drawArrow(canvas, arrow, size)

        for (ripple in tapRipples) {
            // Example: 250 ms in gives fraction 0.5, a radius of 0.8 cell sizes and full alpha.
            val fraction = ((now - ripple.startTime) / 500f).coerceIn(0f, 1f)
            linePaint.alpha = (255 * rippleFadeAlpha(fraction)).toInt()
            canvas.drawCircle(ripple.x, ripple.y, size * (0.3f + fraction), linePaint)
        }
        // linePaint is shared with the magic lines, so its alpha goes back to 160.
        linePaint.alpha = 160
    }

    private fun drawArrow(canvas: Canvas, arrow: ArrowConfig, size: Float) {
        // An unparseable colour falls back to black, and a fully transparent one is not drawn.
        val color = try {
            Color.parseColor(arrow.colorHex)
        } catch (_: Throwable) {
            Color.BLACK
        }
        if (Color.alpha(color) == 0) return
        val progress = movingArrows[arrow]?.progress ?: 0f
        // A moving arrow is offset as a whole by progress cells along (dx, dy).
        val shiftX = arrow.dx * progress * size
        val shiftY = arrow.dy * progress * size
        val dissolve = dissolvingArrows[arrow]?.progress ?: 0f
        arrowPaint.color = when {
            arrow in highlightedArrows -> Color.YELLOW
            arrow in blockedArrows -> Color.RED
            else -> color
        }
        arrowPaint.alpha = (255 * (1f - dissolve)).toInt()
        arrowPaint.strokeWidth = size * 0.22f
        val path = Path()
        // The body is a polyline through the centres of the covered cells, in the order of
        // indices.
        arrow.indices.forEachIndexed { i, cell ->
            val px = cellCenterX(cell) + shiftX
            val py = cellCenterY(cell) + shiftY
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, arrowPaint)
        val head = arrow.y * cols + arrow.x
        val hx = cellCenterX(head) + shiftX
        val hy = cellCenterY(head) + shiftY
        fillPaint.color = arrowPaint.color
        fillPaint.alpha = arrowPaint.alpha
        // The tip is a triangle: its point lies 0.45 cells ahead of the head, and its base corners
        // lie 0.3 cells to each side along the perpendicular (-dy, dx).
        val tip = Path().apply {
            moveTo(hx + arrow.dx * size * 0.45f, hy + arrow.dy * size * 0.45f)
            lineTo(hx - arrow.dy * size * 0.3f, hy + arrow.dx * size * 0.3f)
            lineTo(hx + arrow.dy * size * 0.3f, hy - arrow.dx * size * 0.3f)
            close()
        }
        canvas.drawPath(tip, fillPaint)
    }

    override fun onDetachedFromWindow() {
        cancelResetAnimator()
        cancelPanAnimator()
        removeCallbacks(tapRippleFrame)
        removeCallbacks(cellBlinkFrame)
        // Pending frames are removed and their flags cleared, so that frames can be posted again
        // after re-attach.
        removeCallbacks(levelCompleteFrame)
        tapRippleFramePosted = false
        cellBlinkScheduled = false
        levelCompleteFramePosted = false
        super.onDetachedFromWindow()
    }

    // endregion

    companion object {
        /**
         * In ms: the length of a blocker's hit effect and the tail after the last level-complete
         * dot.
         */
        const val ANIMATION_DELAY = 300
        const val DEFAULT_STATE = 0

        /** Colour of every cell an arrow of the level covers, for the level-complete dots. */
        @JvmStatic
        fun buildCellColorMap(config: LevelConfig): Map<Int, Int> {
            val map = LinkedHashMap<Int, Int>()
            // An arrow later in the list overwrites the colour of cells it shares with an earlier
            // one; transparent arrows add nothing.
            for (arrow in config.arrows) {
                val color = try {
                    Color.parseColor(arrow.colorHex)
                } catch (_: Throwable) {
                    Color.BLACK
                }
                if (Color.alpha(color) == 0) continue
                arrow.indices.forEach { map[it] = color }
            }
            return map
        }

        /** Second step of a blocked tap: the hit is felt, then the arrow slides back. */
        @JvmStatic
        fun animateBlockedArrowBounce(
            animState: ArrowAnimState,
            boardView: ArrowsBoardView,
            arrowConfig: ArrowConfig,
            targetConfig: ArrowConfig,
            startValue: Float,
            delay: Long
        ) {
            // The collision is reported before either animation starts.
            if (!boardView.isCallbacksSuppressed) boardView.onArrowCollision?.invoke()
            val hit = ArrowAnimState()
            boardView.hitArrows[targetConfig] = hit
            // The blocker's hit effect rises from 0 to 1 and back to 0 over delay ms, in parallel
            // with the slide back.
            val hitAnimator = ValueAnimator.ofFloat(0f, 1f, 0f).setDuration(delay)
            hitAnimator.addUpdateListener(ArrowAnimUpdateListener(hit, boardView, 2.toByte()))
            hitAnimator.addListener(BlockingArrowHitListener(boardView, targetConfig))
            boardView.track(hitAnimator).start()
            // The arrow slides back from startValue cells to 0 at the same pixel speed as its
            // forward move.
            val back = ValueAnimator.ofFloat(startValue, 0f).setDuration(boardView.durationFor(startValue))
            back.addUpdateListener(ArrowAnimUpdateListener(animState, boardView, 1.toByte()))
            back.addListener(BlockedArrowBounceEndListener(animState, boardView, arrowConfig))
            boardView.track(back).start()
        }

        /** Ripple opacity over its life: full at first, fading out in the second half. */
        @JvmStatic
        fun rippleFadeAlpha(fraction: Float): Float =
            if (fraction < 0.5f) 1f else (1f - (fraction - 0.5f) * 2f).coerceIn(0f, 1f)
    }
}
