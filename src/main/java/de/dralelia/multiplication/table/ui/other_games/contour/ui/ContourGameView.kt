/*
 * Runs a finger-tracing game: SVG path strings are parsed, fitted into the view and cut into short
 * straight segments, and every path must be traced in one continuous touch. ACTION_DOWN starts on
 * the nearest untouched path or at a junction where several path ends meet. ACTION_MOVE advances
 * the active path's currentIndex from its starting end and, at a path end, waits for the finger to
 * pick the next path. activePath, lastPassedPath, branchPaths and the junction fields carry state
 * between events. All paths PASSED shows a win overlay, while lifting earlier plays a lose
 * animation and resets. Paths are built only once the view has a size.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.contour.model.ContourSvgData
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class ContourGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        // Distance from a point to the nearest segment of the path: (segment index, distance)
        private fun findNearestSegment(x: Float, y: Float, cp: ContourPath): Pair<Int, Float> {
            // Starts at index 0 with an infinite distance, so an empty segment list would return
            // (0, Float.MAX_VALUE).
            var nearestIndex = 0
            var nearestDist = Float.MAX_VALUE
            cp.segments.forEachIndexed { index, seg ->
                val dx = seg.x2 - seg.x1
                val dy = seg.y2 - seg.y1
                val px = x - seg.x1
                val py = y - seg.y1
                // Projection of the point's offset onto the segment direction. A value of 0 or
                // less means the nearest point is the segment start (x1, y1), which also covers a
                // zero-length segment.
                val dot = dy * py + dx * px
                val dist = if (dot <= 0f) {
                    hypot(px.toDouble(), py.toDouble())
                } else {
                    val lenSq = dy * dy + dx * dx
                    // dot at or above lenSq means the projection lands at or past (x2, y2);
                    // otherwise t = dot / lenSq lies in (0, 1) and gives the perpendicular foot.
                    // Example: segment (0,0) to (10,0) and point (5,3) give dot 50, lenSq 100, t
                    // 0.5, foot (5,0) and distance 3. Point (-4,3) gives dot -40 and distance 5 to
                    // the start.
                    if (lenSq <= dot) {
                        hypot((x - seg.x2).toDouble(), (y - seg.y2).toDouble())
                    } else {
                        val t = dot / lenSq
                        hypot((x - (dx * t + seg.x1)).toDouble(), (y - (t * dy + seg.y1)).toDouble())
                    }
                }.toFloat()
                // The strict comparison keeps the lower index when two segments are equally near.
                if (dist < nearestDist) {
                    nearestIndex = index
                    nearestDist = dist
                }
            }
            return nearestIndex to nearestDist
        }

        // Linear interpolation of the RGB channels
        private fun blendColors(fraction: Float, from: Int, to: Int): Int {
            // Each channel is from + (to - from) × fraction, rounded by adding 0.5 before
            // truncating; for example, red from 0 to 255 at 0.5 gives 128. Alpha is dropped, so
            // the result is always opaque.
            val red = ((Color.red(to) - Color.red(from)) * fraction + Color.red(from) + 0.5f).toInt()
            val green = ((Color.green(to) - Color.green(from)) * fraction + Color.green(from) + 0.5f).toInt()
            val blue = ((Color.blue(to) - Color.blue(from)) * fraction + Color.blue(from) + 0.5f).toInt()
            return Color.rgb(red, green, blue)
        }
    }

    /**
     * Written only through setSvgData; buildPaths reads it and does nothing while it is null.
     */
    var svgData: ContourSvgData? = null
        private set

    /**
     * One straight piece of a traced path in view pixels; within one contour each segment starts
     * where the previous one ended.
     */
    internal data class Segment(
        val x1: Float, val y1: Float,
        val x2: Float, val y2: Float
    )

    /**
     * Untouched paths are drawn in the default colour and passed ones fully in the passed colour,
     * while in-progress ones are coloured segment by segment.
     */
    internal enum class PathStatus { UNTOUCHED, IN_PROGRESS, PASSED }

    /**
     * Holds the segments in path order plus the transformed Path used for drawing. startIndex is
     * the end tracing began from (0 or segments.lastIndex) and currentIndex is the segment
     * reached; onDraw colours every segment between them, inclusive.
     */
    internal class ContourPath(
        val segments: ArrayList<Segment>,
        val path: Path
    ) {
        var status = PathStatus.UNTOUCHED

        var startIndex: Int = 0

        var currentIndex: Int = 0

        fun updateStatus(
            status: PathStatus
        ) {
            this.status = status
        }

        /**
         * Segments covered from the starting end, counted the same way in either direction; for
         * example, startIndex 40 and currentIndex 30 give 10.
         */
        fun getSegmentSpan(): Int = Math.abs(currentIndex - startIndex)

        /**
         * The end opposite startIndex: lastIndex when tracing began at 0, otherwise 0.
         */
        fun getExitIndex(): Int = if (startIndex == 0) segments.lastIndex else 0

        /**
         * first() and last() throw on an empty list; buildPaths only stores paths with at least
         * one segment.
         */
        fun getStartPoint(): Pair<Float, Float> = segments.first().run { x1 to y1 }

        fun getEndPoint(): Pair<Float, Float> = segments.last().run { x2 to y2 }
    }

    /**
     * Stroke paints get their width in applyScale and their colour in init. passedPaint's colour
     * is blended toward the error colour in a lost game and restored in resetGame.
     */
    private val defaultPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
    private val passedPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
    /**
     * Each junction dot is drawn twice: filled white, then outlined with junctionBorderPaint,
     * whose colour also shifts during the lose animation.
     */
    private val junctionFillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
    }
    private val junctionBorderPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
    }

    private val contourPaths = mutableListOf<ContourPath>()
    /**
     * The path the finger is currently tracing; null while waiting at a junction or before any
     * path is picked.
     */
    private var activePath: ContourPath? = null
    /**
     * The path finished just before activePath, kept so that backing up or switching branches can
     * reopen it; only one level is remembered.
     */
    private var lastPassedPath: ContourPath? = null
    /**
     * Other untouched candidates from the junction where activePath was claimed;
     * trySwitchToNearbyPath only considers these.
     */
    private val branchPaths = mutableListOf<ContourPath>()
    /**
     * Set by a touch-down that starts a path or junction and cleared on finger lift, a win or a
     * rebuild; ACTION_MOVE ignores events while it is false.
     */
    private var isTouchActive = false
    /**
     * Set once the win sequence starts; onTouchEvent then rejects every event.
     */
    private var isCompleted = false
    /**
     * Fade-in factor applied to path strokes in onDraw, driven by appearAnimator and forced to 1
     * by PathAppearAnimatorListener.
     */
    var pathAlpha = 1f
        internal set
    /**
     * Internal so that PathAppearAnimatorListener can clear it when the fade ends.
     */
    internal var appearAnimator: ValueAnimator? = null

    /**
     * Resources are resolved on the first .value; init reads some of them immediately to colour
     * the paints.
     */
    private lateinit var colorPassed: Lazy<Number>
    private lateinit var colorJunctionBorder: Lazy<Number>
    private lateinit var colorError: Lazy<Number>
    private lateinit var colorJunctionErrorBorder: Lazy<Number>
    private lateinit var colorStrokeDefault: Lazy<Number>
    private lateinit var loseOverlayDrawable: Lazy<Drawable?>
    private lateinit var winOverlayDrawable: Lazy<Drawable?>
    /**
     * Set while the lose animation runs; onTouchEvent rejects every event until resetGame clears
     * it.
     */
    var isErrorPlaying = false
        private set
    private var errorAnimator: ValueAnimator? = null
    private var overlayAnimator: ValueAnimator? = null
    /**
     * Overlay size from 0 to 1, drawn only while above 0; isWon picks the win or lose drawable.
     */
    var overlayScale = 0f
        private set
    var isWon = false
        private set
    /**
     * The pending onContourCompleted post, kept so that onDetachedFromWindow can remove it.
     */
    private var delayedCallback: Runnable? = null

    /**
     * lastJunctionPath and junctionHits count consecutive moves on which the same branch was
     * clearly nearer than activePath; three in a row trigger a switch.
     */
    private var lastJunctionPath: ContourPath? = null
    private var junctionHits = 0

    /**
     * Fractional progress along the current segment in units of take. Whole steps are moved into
     * currentIndex and the remainder is carried to the next move.
     */
    private var dragProgress = 0f
    /**
     * Whether finger movement advances the path. It is cleared when the finger leaves stickRadius
     * and set again once the finger is back near the drawn progress.
     */
    private var isDragging = false
    private var awaitingPathChoice = false  // at junction waiting for user to pick a path
    /**
     * Previous finger position, needed because each move applies only the delta since the last
     * event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Centre of the open junction. The finger must move junctionThreshold away from it before a
     * path can be claimed, and nearerEndIndex measures from it.
     */
    private var junctionX = 0f
    private var junctionY = 0f

    var onContourCompleted: (() -> Unit)? = null
    var onContourLoseAnimationEnd: (() -> Unit)? = null

    /**
     * Dots stay until cancelJunctionAnimators clears them, so every junction opened since the last
     * rebuild or reset stays visible.
     */
    private var junctionDots = mutableListOf<JunctionDot>()
    private var junctionAnimators = mutableListOf<ValueAnimator>()

    // Scaled dimensions (derived from resources.displayMetrics.density)
    private var strokeWidth = 0f
    private var touchRadius = 0f
    private var stickRadius = 0f
    /**
     * Segment length in pixels used by buildPaths, and the unit of dragProgress.
     */
    private var take = 0f
    private var junctionThreshold = 0f
    private var minSnapSteps = 0  // max gap in segments between finger and drawn progress to start dragging
    private var maxBacktrackSteps = 0  // segment tolerance near the ends of a path

    /**
     * Untouched paths with an endpoint at the open junction; only these can be claimed while
     * awaitingPathChoice is true.
     */
    private val junctionCandidates = mutableListOf<ContourPath>()

    init {
        colorPassed = lazy { ContextCompat.getColor(context, R.color.contour_passed_stroke) }
        colorJunctionBorder = lazy { ContextCompat.getColor(context, R.color.contour_junction_border) }
        colorError = lazy { ContextCompat.getColor(context, R.color.contour_error) }
        colorJunctionErrorBorder = lazy { ContextCompat.getColor(context, R.color.contour_junction_error_border) }
        colorStrokeDefault = lazy { ContextCompat.getColor(context, R.color.contour_stroke_default) }
        loseOverlayDrawable = lazy { ContextCompat.getDrawable(context, R.drawable.contour_overlay_lose) }
        winOverlayDrawable = lazy { ContextCompat.getDrawable(context, R.drawable.contour_overlay_win) }

        // Sizes are fixed fractions of a 10 dp stroke: at density 2, strokeWidth is 20 px,
        // touchRadius 70 px and take 4.4 px. applyScale repeats these and adds the segment counts.
        val density = resources.displayMetrics.density
        strokeWidth = density * 10f
        touchRadius = strokeWidth * 3.5f
        stickRadius = touchRadius
        take = strokeWidth * 0.22f
        applyScale(density)

        // Reading .value here resolves these colours at construction, so the lazy wrappers only
        // defer colorError, colorJunctionErrorBorder and the overlay drawables.
        defaultPaint.color = colorStrokeDefault.value.toInt()
        passedPaint.color = colorPassed.value.toInt()
        junctionBorderPaint.color = colorJunctionBorder.value.toInt()
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun buildPaths() {
        // Rebuilding replaces every ContourPath, so all tracing progress is lost. It returns early
        // with no paths if parsing yields nothing or the drawing has no area.
        val svg = svgData ?: return

        contourPaths.clear()
        activePath = null
        isTouchActive = false

        // Strings that fail to parse are dropped instead of aborting the whole drawing.
        val parsedPaths = svg.pathDataList.mapNotNull { pathData ->
            runCatching { PathParser.createPathFromPathData(pathData) }.getOrNull()
        }
        if (parsedPaths.isEmpty()) return

        val tmpPathPt = FloatArray(2)
        var minX = Float.MAX_VALUE;
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE;
        var maxY = -Float.MAX_VALUE
        // First pass: sample points on every contour to find the drawing's bounds from positions
        // on the curve itself. Each contour gets between 2 and 50 samples, about one per 2 units
        // of length: length 30 gives 15 samples, length 400 is capped at 50, and length 1 still
        // gets 2.
        parsedPaths.forEach { raw ->
            PathMeasure(raw, false).run {
                do {
                    val len = length
                    // In a do-while, continue goes to the nextContour() check, so a zero-length
                    // contour is skipped without ending the loop.
                    if (len <= 0f) continue
                    val sCount = kotlin.math.max(2, (len / 2).toInt().coerceAtMost(50))
                    val sStep = len / (sCount - 1)
                    for (i in 0 until sCount) {
                        getPosTan(i * sStep, tmpPathPt, null)
                        if (!tmpPathPt[0].isNaN() && !tmpPathPt[1].isNaN()) {
                            minX = Math.min(minX, tmpPathPt[0]);
                            minY = Math.min(minY, tmpPathPt[1])
                            maxX = Math.max(maxX, tmpPathPt[0]);
                            maxY = max(maxY, tmpPathPt[1])
                        }
                    }
                } while (nextContour())
            }
        }

        val contentBounds = if (minX <= maxX && minY <= maxY)
            RectF(minX, minY, maxX, maxY) else RectF()
        // RectF.isEmpty is also true for zero width or height, so a drawing that is a single
        // horizontal or vertical line stops here too.
        if (contentBounds.isEmpty) return

        // Fits the drawing into the view inset by 40 dp on every side; CENTER scales uniformly and
        // centres the drawing.
        val padPx = 40f * resources.displayMetrics.density
        val viewRect = RectF(padPx, padPx, width - padPx, height - padPx)

        val matrix = Matrix()
        matrix.setRectToRect(contentBounds, viewRect, Matrix.ScaleToFit.CENTER)

        val density = resources.displayMetrics.density
        applyScale(density)

        // Second pass: map each path into view pixels and walk every contour in steps of take
        // pixels, each step becoming a segment from the previous point. All contours of one path
        // share one segment list, with no segment joining them.
        parsedPaths.forEach { raw ->
            val path = Path()
            raw.transform(matrix, path)
            val segments = arrayListOf<Segment>()
            val pathMeasure = PathMeasure(path, false)
            val pt = FloatArray(2)
            val stepLength = take
            do {
                val len = pathMeasure.length

                pathMeasure.getPosTan(0f, pt, null)
                var curX = pt[0]
                var curY = pt[1]

                pathMeasure.getPosTan(len, pt, null)
                val endX = pt[0]
                val endY = pt[1]

                if (!curX.isNaN() && !curY.isNaN() && !endX.isNaN() && !endY.isNaN()) {
                    // A contour shorter than one step becomes a single segment, unless its ends
                    // lie within 0.5 px of each other on both axes.
                    if (len < stepLength) {
                        if (kotlin.math.abs(endX - curX) > 0.5f || kotlin.math.abs(endY - curY) > 0.5f) {
                            segments.add(Segment(curX, curY, endX, endY))
                        }
                    } else {
                        // Example: length 10 and take 4.4 give points at 4.4 and 8.8, then a
                        // closing segment to 10, because the last point is 1.2 px short of the
                        // end.
                        var d = stepLength
                        while (d <= len) {
                            pathMeasure.getPosTan(d, pt, null)
                            if (!pt[0].isNaN() && !pt[1].isNaN()) {
                                segments.add(Segment(curX, curY, pt[0], pt[1]))
                                curX = pt[0]
                                curY = pt[1]
                            }
                            d += stepLength
                        }
                        // The closing segment reaches the exact end unless the last step already
                        // landed within 0.5 px of it on both axes.
                        pathMeasure.getPosTan(len, pt, null)
                        if (!pt[0].isNaN() && !pt[1].isNaN()
                            && (kotlin.math.abs(pt[0] - curX) > 0.5f || kotlin.math.abs(pt[1] - curY) > 0.5f)) {
                            segments.add(Segment(curX, curY, pt[0], pt[1]))
                        }
                    }
                }
            } while (pathMeasure.nextContour())

            if (segments.isNotEmpty()) contourPaths.add(ContourPath(segments, path))
        }

        // New paths start untouched, so junction and branch state that referred to the old path
        // objects is cleared.
        cancelJunctionAnimators()
        awaitingPathChoice = false
        junctionCandidates.clear()
        junctionThreshold = 0f
        branchPaths.clear()
        junctionHits = 0
        lastJunctionPath = null
        startPathAppearAnimation()
    }

    private fun checkVictory() {
        // isCompleted makes the win sequence run only once. It needs every path PASSED, so a path
        // still IN_PROGRESS at its exit does not count.
        if (isCompleted) return
        if (contourPaths.any {
                it.status != PathStatus.PASSED
            }) return

        isCompleted = true
        isWon = true
        activePath = null
        isTouchActive = false
        overlayAnimator?.cancel()
        overlayScale = 0f
        // The win overlay grows over 500 ms, then onContourCompleted is posted 400 ms later.
        overlayAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener { a: ValueAnimator -> overlayScale = a.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    overlayAnimator = null
                    val callback = Runnable { onContourCompleted?.invoke() }
                    delayedCallback = callback
                    postDelayed(callback, 400)
                }
            })
            start()
        }
        invalidate()
    }

    private fun resetGame() {
        // Runs when the lose animation ends. Every path returns to UNTOUCHED on the same segments
        // without rebuilding, and the paint colours shifted by the error animation are restored.
        errorAnimator?.cancel()
        errorAnimator = null
        overlayAnimator?.cancel()
        overlayAnimator = null
        overlayScale = 0f
        isWon = false
        isErrorPlaying = false
        contourPaths.forEach {
            it.status = PathStatus.UNTOUCHED
            it.startIndex = 0
            it.currentIndex = 0
        }
        cancelJunctionAnimators()
        activePath = null
        lastPassedPath = null
        isTouchActive = false
        isCompleted = false
        dragProgress = 0f
        awaitingPathChoice = false
        isDragging = false
        junctionCandidates.clear()
        junctionThreshold = 0f
        branchPaths.clear()
        junctionHits = 0
        lastJunctionPath = null
        passedPaint.color = colorPassed.value.toInt()
        junctionBorderPaint.color = colorJunctionBorder.value.toInt()
        startPathAppearAnimation()
        invalidate()
    }

    private fun startPathAppearAnimation() {
        if (contourPaths.isEmpty()) return
        // Cancelling runs PathAppearAnimatorListener.onAnimationEnd, which sets pathAlpha to 1, so
        // alpha is zeroed only after the cancel.
        appearAnimator?.cancel()
        pathAlpha = 0f
        invalidate()
        // The animator is created in a posted runnable, so it starts after the current call
        // returns; until then the paths stay at alpha 0.
        post(Runnable {
            appearAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 600
                addUpdateListener { a: ValueAnimator ->
                    pathAlpha = a.animatedValue as Float
                    invalidate()
                }
                addListener(PathAppearAnimatorListener(this@ContourGameView))
                start()
            }
        })
    }

    private fun updateErrorColors(startPassed: Int, startJunction: Int, animator: ValueAnimator) {
        // Colours move from the values captured at finger lift toward the error colours by the
        // animation fraction, reaching the error colours at the end.
        val fraction = animator.animatedFraction
        passedPaint.color = blendColors(fraction, startPassed, colorError.value.toInt())
        junctionBorderPaint.color = blendColors(fraction, startJunction, colorJunctionErrorBorder.value.toInt())
        invalidate()
    }

    private fun isNearEndpoint(x: Float, y: Float, cp: ContourPath): Boolean {
        // An endpoint counts as near within 1.05 stroke widths, for example 21 px at density 2.
        val threshold = strokeWidth * 1.05f
        val (sx, sy) = cp.getStartPoint()
        val (ex, ey) = cp.getEndPoint()
        return hypot((x - sx).toDouble(), (y - sy).toDouble()).toFloat() <= threshold ||
            hypot((x - ex).toDouble(), (y - ey).toDouble()).toFloat() <= threshold
    }

    private fun cancelJunctionAnimators() {
        junctionAnimators.forEach { it.cancel() }
        junctionAnimators.clear()
        junctionDots.clear()
    }

    // Returns the end index (0 or lastIndex) nearest to the junction point.
    private fun nearerEndIndex(cp: ContourPath): Int {
        val (sx, sy) = cp.getStartPoint()
        val (ex, ey) = cp.getEndPoint()
        val distToStart = hypot((junctionX - sx).toDouble(), (junctionY - sy).toDouble()).toFloat()
        val distToEnd   = hypot((junctionX - ex).toDouble(), (junctionY - ey).toDouble()).toFloat()
        // A tie picks index 0.
        return if (distToStart <= distToEnd) 0 else cp.segments.lastIndex
    }

    /**
     * Dots grow from 0 over 250 ms, and the overshoot briefly takes scale above 1 before it
     * settles. Each animator is kept so that it can be cancelled.
     */
    private fun addJunction(px: Float, py: Float) {
        val dot = JunctionDot(px, py)
        junctionDots.add(dot)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            interpolator = OvershootInterpolator(2.5f)
            addUpdateListener {
                dot.scale = it.animatedValue as Float
                invalidate()
            }
            junctionAnimators.add(this)
            start()
        }
    }

    /**
     * Opens a junction at a point. It collects every untouched path with an endpoint near that
     * point and sets awaitingPathChoice, leaving activePath to the caller. With showJunction, the
     * finger must first move one stroke width away before a path is claimed; otherwise the next
     * move may claim one at once. If no untouched path ends there, no path can be claimed until
     * the finger lifts.
     */
    private fun startTouchAt(at: Pair<Float, Float>, showJunction: Boolean) {
        val (px, py) = at
        junctionX = px
        junctionY = py
        junctionCandidates.clear()
        for (path in contourPaths) {
            if (path.status == PathStatus.UNTOUCHED && isNearEndpoint(px, py, path)) {
                junctionCandidates.add(path)
            }
        }
        junctionThreshold = if (showJunction) strokeWidth * 1.0f else 0f
        awaitingPathChoice = true
        branchPaths.clear()
        junctionHits = 0
        lastJunctionPath = null
        addJunction(px, py)
    }

    /**
     * One candidate end found on touch-down: the path, the finger's distance to that end, its
     * segment index and its coordinates.
     */
    private data class PathAtJunction(
        val cp: ContourPath,
        val dist: Float,
        val anchorIdx: Int,
        val jx: Float,
        val jy: Float,
    )

    /**
     * Returns true only after undoing activePath and reopening the junction it started from; the
     * branch itself is claimed on later moves by the junction logic. A switch needs the nearest
     * untouched branch to be within touchRadius and at least half a stroke width nearer than the
     * active path, on three consecutive calls for the same branch.
     */
    private fun trySwitchToNearbyPath(
        x: Float, y: Float,
        cp: ContourPath, currentDist: Float
    ): Boolean {
        if (branchPaths.isEmpty()) return false

        var nearestPath: ContourPath? = null
        var nearestDist = Float.MAX_VALUE
        for (bp in branchPaths) {
            if (bp.status != PathStatus.UNTOUCHED) continue
            val dist = findNearestSegment(x, y, bp).second
            if (dist < nearestDist) {
                nearestDist = dist
                nearestPath = bp
            }
        }

        /**
         * Any failed check resets the count, so the three hits must come from consecutive moves.
         */
        if (nearestPath == null || nearestDist > touchRadius) {
            junctionHits = 0
            lastJunctionPath = null
            return false
        }

        // Only count as a deliberate switch if the branch is closer to the finger.
        // Small tolerance avoids false positives when both paths are at equal distance.
        val switchMargin = strokeWidth * 0.5f
        /**
         * A currentDist of Float.MAX_VALUE means the finger has already left the active path, so
         * the margin check is skipped. Example at density 2: the margin is 10 px, so with the
         * active path 30 px away, a branch 25 px away fails and one 15 px away counts.
         */
        if (currentDist < Float.MAX_VALUE && nearestDist >= currentDist - switchMargin) {
            junctionHits = 0
            lastJunctionPath = null
            return false
        }

        if (nearestPath === lastJunctionPath) {
            junctionHits++
        } else {
            lastJunctionPath = nearestPath
            junctionHits = 1
        }

        if (junctionHits >= 3) {
            // Undo the current path and go back to the junction it started from
            val backPoint = if (cp.startIndex == 0)
                cp.getStartPoint() else
                cp.getEndPoint()
            val (bx, by) = backPoint
            cp.status = PathStatus.UNTOUCHED
            cp.startIndex = 0
            cp.currentIndex = 0
            // Resume the previously passed path, if any
            lastPassedPath?.let { prev ->
                prev.updateStatus(PathStatus.IN_PROGRESS)
                prev.currentIndex = prev.getExitIndex()
                activePath = prev
                lastPassedPath = null
            } ?: run { activePath = null }
            // No exit radius is used here, so the very next move can claim a path.
            startTouchAt(bx to by, false)
            lastTouchX = x; lastTouchY = y
            invalidate()
            return true
        }

        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every resize rebuilds the segments in the new coordinates and so restarts the game.
        if (svgData != null) buildPaths()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appearAnimator?.cancel()
        appearAnimator = null
        // Cancelling a running animator also runs its end listener. A running errorAnimator thus
        // calls onContourLoseAnimationEnd and resetGame, and the win overlay's listener posts
        // delayedCallback, so callbacks are removed only after the cancels.
        errorAnimator?.cancel()
        overlayAnimator?.cancel()
        delayedCallback?.let { removeCallbacks(it) }
        delayedCallback = null
        junctionAnimators.forEach { it.cancel() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fade-in alpha applies only to path strokes and is reset to 255 afterwards; junction
        // dots use their own paints and are never faded.
        val alpha = (pathAlpha * 255).toInt().coerceIn(0, 255)
        defaultPaint.alpha = alpha
        passedPaint.alpha = alpha
        contourPaths.forEach { cp ->
            val path = cp.path
            val segs = cp.segments
            when (cp.status) {
                PathStatus.UNTOUCHED -> {
                    canvas.drawPath(path, defaultPaint)
                }
                PathStatus.PASSED -> {
                    canvas.drawPath(path, passedPaint)
                }
                PathStatus.IN_PROGRESS -> {
                    // Segments from the smaller to the larger of startIndex and currentIndex,
                    // inclusive, get the passed colour; for example, startIndex 40 and
                    // currentIndex 35 colour segments 35 to 40.
                    val rangeStart = minOf(cp.startIndex, cp.currentIndex)
                    val rangeEnd = maxOf(cp.startIndex, cp.currentIndex)
                    for (si in segs.indices) {
                        val s = segs[si]
                        val passed = si in rangeStart..rangeEnd
                        canvas.drawLine(
                            s.x1, s.y1, s.x2, s.y2,
                            if (passed) passedPaint else defaultPaint
                        )
                    }
                }
            }
        }
        defaultPaint.alpha = 255
        passedPaint.alpha = 255
        // The dot radius is 0.8 stroke widths times the dot's animated scale.
        val dotRadius = defaultPaint.strokeWidth * 0.8f
        junctionDots.forEach { dot ->
            val r = dot.scale * dotRadius
            if (r > 0f) {
                canvas.drawCircle(dot.x, dot.y, r, junctionFillPaint)
                canvas.drawCircle(dot.x, dot.y, r, junctionBorderPaint)
            }
        }
        if (overlayScale > 0f) {
            val drawable = if (isWon) winOverlayDrawable.value else loseOverlayDrawable.value
            drawable?.let { overlay ->
                val cx = width / 2f
                val cy = height / 2f
                // The overlay is a square of 35% of the smaller view side, scaled about the view
                // centre; for example, a 1000 × 600 view gives a 210 px square offset by 105 px
                // each way.
                val safeArea = min(width, height) * 0.35f
                val half = safeArea / 2f
                canvas.run {
                    val saveCount = save()
                    translate(cx, cy)
                    try {
                        scale(overlayScale, overlayScale)
                        translate(-half, -half)
                        val drawableSize = safeArea.toInt()
                        overlay.setBounds(0, 0, drawableSize, drawableSize)
                        overlay.draw(this)
                    } finally {
                        restoreToCount(saveCount)
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false declines the gesture while there is nothing to trace, after a win, or
        // during the lose animation.
        if (contourPaths.isEmpty() || isCompleted || isErrorPlaying) return false
        val x = event.x
        val y = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent from taking over the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                // For each untouched path, keeps only its nearer end, and only if the finger is
                // within touchRadius of it.
                val available = contourPaths
                    .filter { it.status == PathStatus.UNTOUCHED }
                    .map { cp ->
                        val (sx, sy) = cp.getStartPoint()
                        val (ex, ey) = cp.getEndPoint()
                        val dStart = hypot((x - sx).toDouble(), (y - sy).toDouble()).toFloat()
                        val dEnd   = hypot((x - ex).toDouble(), (y - ey).toDouble()).toFloat()
                        if (dStart <= dEnd) {
                            PathEndpoint(cp, dStart, 0, sx, sy)
                        } else {
                            PathEndpoint(cp, dEnd, cp.segments.lastIndex, ex, ey)
                        }
                    }
                    .filter { it.dist <= touchRadius }
                // With two or more ends in reach, each end joins the first cluster whose first
                // member lies within 1.05 stroke widths, or else starts a new cluster. The biggest
                // cluster wins, the earliest on a tie. clusters is non-empty here because
                // available has at least two entries.
                val endpoints = if (available.size < 2) {
                    available.map { PathAtJunction(it.cp, it.dist, it.anchorIdx, it.jx, it.jy) }
                } else {
                    // Group endpoints lying close to the first endpoint of a cluster
                    // and keep the largest cluster
                    val junctionThreshold = strokeWidth * 1.05f
                    val clusters = mutableListOf<MutableList<PathEndpoint>>()
                    for (endpoint in available) {
                        var added = false
                        for (cluster in clusters) {
                            val ref = cluster.first()
                            if (hypot((endpoint.jx - ref.jx).toDouble(),
                                    (endpoint.jy - ref.jy).toDouble()).toFloat() <= junctionThreshold) {
                                cluster.add(endpoint)
                                added = true
                                break
                            }
                        }
                        if (!added) clusters.add(mutableListOf(endpoint))
                    }
                    clusters.maxByOrNull { it.size }!!.map { PathAtJunction(it.cp, it.dist, it.anchorIdx, it.jx, it.jy) }
                }
                // Two or more path ends together form a junction at their average position, with
                // no exit radius, so the next move may claim a path.
                if (endpoints.size >= 2) {
                    // Touch started at a junction: wait for the user to pick a path
                    val avgX = endpoints.map { it.jx }.average().toFloat()
                    val avgY = endpoints.map { it.jy }.average().toFloat()
                    junctionCandidates.clear()
                    junctionCandidates.addAll(endpoints.map { it.cp })
                    junctionX = avgX
                    junctionY = avgY
                    junctionThreshold = 0f
                    awaitingPathChoice = true
                    activePath = null
                    isTouchActive = true
                    lastTouchX = x
                    lastTouchY = y
                    addJunction(avgX, avgY)
                } else {
                    // Otherwise, starts on the untouched path with the nearest segment within
                    // touchRadius; a touch near no path is consumed without starting anything.
                    val allNearest = contourPaths
                        .filter { it.status == PathStatus.UNTOUCHED }
                        .map { cp ->
                            val nearest = findNearestSegment(x, y, cp)
                            Triple(cp, nearest.second, nearest.first)
                        }
                        .filter { it.second <= touchRadius }
                    val best = allNearest.minByOrNull { it.second } ?: return true
                    val (cp, dist, segIndex) = best
                    if (dist > touchRadius) return true
                    val sp = cp.getStartPoint()
                    val ep = cp.getEndPoint()
                    val distToStart = hypot((x - sp.first).toDouble(), (y - sp.second).toDouble()).toFloat()
                    val distToEnd   = hypot((x - ep.first).toDouble(), (y - ep.second).toDouble()).toFloat()
                    // Tracing starts from the end nearer the finger, and currentIndex jumps to the
                    // touched segment, so a touch mid-path already colours everything in between.
                    // Example: with 50 segments, the end point nearer, and a touch on segment 30,
                    // startIndex is 49 and currentIndex 30.
                    cp.startIndex = if (distToStart <= distToEnd) 0 else cp.segments.lastIndex
                    cp.currentIndex = segIndex.coerceIn(0, cp.segments.lastIndex)
                    cp.updateStatus(PathStatus.IN_PROGRESS)
                    dragProgress = 0f
                    isDragging = true
                    activePath = cp
                    isTouchActive = true
                    lastTouchX = x
                    lastTouchY = y
                    // The junction dot marks the starting end, not the touch point.
                    val junctionPt = if (cp.startIndex == 0) cp.getStartPoint() else cp.getEndPoint()
                    addJunction(junctionPt.first, junctionPt.second)
                }
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves after a touch-down that started nothing are ignored.
                if (!isTouchActive) return true
                // At junction: user hasn't committed to a path yet
                if (awaitingPathChoice) {
                    // Finger must leave the junction circle before a path is chosen
                    run {
                        val dist = hypot((x - junctionX).toDouble(), (y - junctionY).toDouble()).toFloat()
                        if (dist < junctionThreshold) {
                            lastTouchX = x; lastTouchY = y
                            invalidate()
                            return true
                        }
                    }
                    // Pick the best candidate:
                    // 1. Finger near a single candidate → use it
                    // 2. Finger near 2+ candidates → pick the nearest one
                    val coveredCandidates = junctionCandidates.filter { cp ->
                        findNearestSegment(x, y, cp).second <= stickRadius
                    }
                    // A candidate counts as covered when its nearest segment is within stickRadius
                    // of the finger.
                    val claimed: ContourPath? = when {
                        coveredCandidates.size == 1 -> coveredCandidates[0]

                        coveredCandidates.size >= 2 -> {
                            // Finger is near several candidates — choose only if the far
                            // end of every candidate is within reach of the finger;
                            // otherwise wait.
                            val allNearFarEnd = coveredCandidates.all { cp ->
                                val anchor = if (nearerEndIndex(cp) == 0)
                                    cp.getEndPoint() else cp.getStartPoint()
                                hypot((x - anchor.first).toDouble(),
                                    (y - anchor.second).toDouble()
                                ).toFloat() <= touchRadius
                            }
                            // Several covered candidates are resolved only when all their far ends
                            // are within touchRadius; otherwise the finger must move on until only
                            // one stays covered.
                            if (!allNearFarEnd) null
                            else coveredCandidates.minByOrNull { cp ->
                                findNearestSegment(x, y, cp).second
                            }
                        }

                        else -> null
                    }
                    // Claiming moves the old active path to its exit and marks it PASSED, so a
                    // path whose end was reached becomes PASSED only here, when the next one is
                    // picked.
                    claimed?.let { cp ->
                        // Deactivate current path (mark as passed)
                        activePath?.let { old ->
                            old.currentIndex = old.getExitIndex()
                            old.updateStatus(PathStatus.PASSED)
                            lastPassedPath = old
                        }
                        awaitingPathChoice = false
                        junctionThreshold = 0f
                        // The new path starts from its end nearer the junction, and currentIndex
                        // jumps to the finger's nearest segment.
                        cp.startIndex = nearerEndIndex(cp)
                        cp.updateStatus(PathStatus.IN_PROGRESS)
                        val nearest = findNearestSegment(x, y, cp)
                        cp.currentIndex = nearest.first.coerceIn(0, cp.segments.lastIndex)
                        dragProgress = 0f
                        isDragging = true
                        activePath = cp
                        branchPaths.clear()
                        // The other untouched candidates become branches that
                        // trySwitchToNearbyPath may switch to.
                        branchPaths.addAll(junctionCandidates.filter { it !== cp && it.status == PathStatus.UNTOUCHED })
                        junctionHits = 0
                        lastJunctionPath = null
                        junctionCandidates.clear()
                        checkVictory()
                    }
                    lastTouchX = x; lastTouchY = y
                    invalidate()
                    return true
                }
                // Not at a junction: advance activePath along the finger.
                val cp = activePath ?: return true
                val segs = cp.segments
                val nearest = findNearestSegment(x, y, cp)
                val nearestSeg = nearest.first
                val dist = nearest.second
                // Off the path, the finger no longer drives progress; dragging resumes only
                // through the snap check below.
                if (dist > stickRadius) {
                    // Outside stick radius — let go and try to switch to a nearby path
                    dragProgress = 0f
                    isDragging = false
                    val switched = trySwitchToNearbyPath(x, y, cp, Float.MAX_VALUE)
                    if (switched) return true
                    lastTouchX = x; lastTouchY = y
                    invalidate()
                    return true
                }
                // Inside stick radius but finger closer to a different path → switch
                if (trySwitchToNearbyPath(x, y, cp, dist)) return true
                junctionHits = 0
                lastJunctionPath = null

                // Dragging resumes when the finger's segment, counted from the starting end, is
                // within minSnapSteps of the drawn span. Example: startIndex 0, currentIndex 20,
                // the finger on segment 25 and minSnapSteps 8 differ by 5, so dragging resumes.
                if (!isDragging) {
                    // Start dragging only when the finger is close to the drawn progress
                    isDragging = abs(abs(nearestSeg - cp.startIndex) - cp.getSegmentSpan()) <= minSnapSteps
                }

                if (isDragging) {
                    val dx = x - lastTouchX
                    val dy = y - lastTouchY

                    // Incrementally project finger movement onto current segment
                    val seg = segs[cp.currentIndex.coerceIn(0, segs.lastIndex)]
                    // The current segment's direction, pointed away from the starting end, so
                    // positive progress always means forward.
                    val (adx, ady) = if (cp.startIndex == 0)
                        (seg.x2 - seg.x1) to (seg.y2 - seg.y1)
                    else
                        (seg.x1 - seg.x2) to (seg.y1 - seg.y2)
                    val segLen = hypot(adx.toDouble(), ady.toDouble()).toFloat()
                    if (segLen > 0.01f) {
                        // The finger delta is projected onto that direction in pixels, then
                        // divided by take to get segments; for example, 11 px forward with take
                        // 4.4 adds 2.5, moving 2 steps and keeping 0.5.
                        dragProgress += (dx * adx + dy * ady) / segLen / take
                        val steps = dragProgress.toInt()
                        // Dragged backwards near the start: return to the junction
                        if (steps < 0 && cp.getSegmentSpan() <= maxBacktrackSteps) {
                            // Backing up within maxBacktrackSteps of the start undoes this path.
                            // If a previous path exists it is reopened at its exit; otherwise a
                            // junction opens only if another untouched path ends here. With
                            // neither, the backward step is applied below and clamped at the
                            // start.
                            val targetPt = if (cp.startIndex == 0) cp.getStartPoint() else cp.getEndPoint()
                            val toPrev = lastPassedPath
                            if (toPrev != null) {
                                dragProgress = 0f
                                cp.status = PathStatus.UNTOUCHED
                                cp.startIndex = 0
                                cp.currentIndex = 0
                                toPrev.updateStatus(PathStatus.IN_PROGRESS)
                                toPrev.currentIndex = toPrev.getExitIndex()
                                activePath = toPrev
                                lastPassedPath = null
                                // showJunction true makes the finger leave the junction by one
                                // stroke width before a path can be chosen again.
                                startTouchAt(targetPt, true)
                                isDragging = false
                                lastTouchX = x; lastTouchY = y
                                invalidate()
                                return true
                            }
                            val branch = contourPaths.firstOrNull {
                                it !== cp && it.status == PathStatus.UNTOUCHED && isNearEndpoint(targetPt.first, targetPt.second, it)
                            }
                            if (branch != null) {
                                dragProgress = 0f
                                cp.status = PathStatus.UNTOUCHED
                                cp.startIndex = 0
                                cp.currentIndex = 0
                                activePath = null
                                startTouchAt(targetPt, true)
                                isDragging = false
                                lastTouchX = x; lastTouchY = y
                                invalidate()
                                return true
                            }
                        }
                        if (steps != 0) {
                            // Whole steps are removed from dragProgress and at most six are
                            // applied per event, with the span clamped to the path. From the last
                            // index, currentIndex counts down: startIndex 49, span 5 and step -2
                            // give span 3 and currentIndex 46.
                            dragProgress -= steps
                            val step = steps.coerceIn(-6, 6)
                            if (cp.startIndex == 0)
                                cp.currentIndex = (cp.getSegmentSpan() + step).coerceIn(0, segs.lastIndex)
                            else
                                cp.currentIndex = cp.startIndex - (cp.getSegmentSpan() + step).coerceIn(0, segs.lastIndex)
                        }
                    }
                    // Follow the nearest segment when it is ahead of the drawn progress
                    val span = abs(nearestSeg - cp.startIndex)
                    // Jumps forward to the finger's segment when it is ahead of the drawn span, by
                    // at most 8 segments per event; for example, span 10 with the finger on
                    // segment 30 from start 0 moves to span 18.
                    if (span > cp.getSegmentSpan()) {
                        val delta = (span - cp.getSegmentSpan()).coerceAtMost(8)
                        if (delta > 0) {
                            cp.currentIndex = if (cp.startIndex == 0)
                                (cp.getSegmentSpan() + delta).coerceIn(0, segs.lastIndex)
                            else
                                cp.startIndex - (cp.getSegmentSpan() + delta).coerceIn(0, segs.lastIndex)
                        }
                    }
                    // Reached the end of the path
                    if (cp.getSegmentSpan() >= segs.lastIndex - maxBacktrackSteps) {
                        // Being within maxBacktrackSteps of the far end counts as reaching it:
                        // with lastIndex 49 and 10 steps, span 39 is enough. A path with at most
                        // maxBacktrackSteps + 1 segments qualifies on its first dragging move.
                        // With paths left, the path stays IN_PROGRESS at its exit and a junction
                        // opens there with no exit radius.
                        if (contourPaths.any { it.status == PathStatus.UNTOUCHED }) {
                            // more paths left — at junction, waiting for path choice
                            if (!awaitingPathChoice) {
                                cp.currentIndex = cp.getExitIndex()
                                val exitPt = if (cp.getExitIndex() == 0) cp.getStartPoint() else cp.getEndPoint()
                                startTouchAt(exitPt, false)
                            }
                        } else {
                            // no untouched paths left — mark passed and check victory
                            cp.currentIndex = cp.getExitIndex()
                            cp.updateStatus(PathStatus.PASSED)
                            checkVictory()
                        }
                        lastTouchX = x; lastTouchY = y
                        invalidate()
                        return true
                    } else {
                        awaitingPathChoice = false
                    }
                }
                lastTouchX = x; lastTouchY = y
                invalidate()
                return true
            }

            // Lifting or cancelling the touch before every path is PASSED always plays the lose
            // sequence, even if no path was started. The error tint runs for 750 ms from the
            // current colours, then onContourLoseAnimationEnd and resetGame run, while the lose
            // overlay grows over the same 750 ms.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (isCompleted) {
                    activePath = null
                    isTouchActive = false
                    invalidate()
                } else if (!isErrorPlaying) {
                    // Blocks further touches until resetGame clears it.
                    isErrorPlaying = true
                    isTouchActive = false
                    activePath = null
                    isWon = false
                    val startPassed = passedPaint.color
                    val startJunction = junctionBorderPaint.color
                    errorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 750
                        addUpdateListener {
                            updateErrorColors(startPassed, startJunction, it)
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                onContourLoseAnimationEnd?.invoke()
                                resetGame()
                            }
                        })
                        start()
                    }
                    overlayAnimator?.cancel()
                    overlayScale = 0f
                    overlayAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 750
                        addUpdateListener {
                            overlayScale = it.animatedValue as Float
                            invalidate()
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                overlayAnimator = null
                            }
                        })
                        start()
                    }
                }
                return true
            }
        }
        // Other actions fall through to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Clears the win and overlay state. Paths are built now only if the view already has a size;
     * otherwise onSizeChanged builds them.
     */
    fun setSvgData(data: ContourSvgData) {
        svgData = data
        isCompleted = false
        overlayAnimator?.cancel()
        overlayAnimator = null
        overlayScale = 0f
        isWon = false
        lastPassedPath = null
        if (width > 0 && height > 0) buildPaths()
        invalidate()
    }

    /**
     * All sizes follow a 10 dp stroke. minSnapSteps and maxBacktrackSteps divide by take, itself
     * 0.22 stroke widths, so they come to about 8 and 10 segments at any density, and never less
     * than 1.
     */
    private fun applyScale(density: Float) {
        strokeWidth = density * 10f
        touchRadius = strokeWidth * 3.5f
        stickRadius = strokeWidth * 3.5f
        take = strokeWidth * 0.22f
        minSnapSteps = (strokeWidth * 1.76f / take).toInt().coerceAtLeast(1)
        maxBacktrackSteps = (strokeWidth * 2.2f / take).toInt().coerceAtLeast(1)
        defaultPaint.strokeWidth = strokeWidth
        passedPaint.strokeWidth = strokeWidth
        // The junction outline is a quarter of the path stroke width.
        junctionBorderPaint.strokeWidth = strokeWidth * 0.25f
    }

    /**
     * scale runs from 0 to about 1 under the animator from addJunction and multiplies the dot
     * radius in onDraw.
     */
    private data class JunctionDot(val x: Float, val y: Float, var scale: Float = 0f)
}
