/*
 * Holds and steps the state of one tutorial round with a single false example bubble that the
 * player should let pass. spawnBubble picks a random x kept away from the previous one. Once the
 * bubble's startTime is zero or more, advance walks a 0.2 s phase on startTime and then a 0.9 s
 * phase on endTime. buildFrame copies the current fields into a PlayfieldFrame. The first phase
 * ending swaps in one praise popup and hides the hint; the second removes the bubble and arms a
 * menu progress animation toward 1.
 */
package com.aldatra.mathsprint.ui.tutorial

import com.aldatra.mathsprint.domain.CatchHaptic
import com.aldatra.mathsprint.domain.GameSound
import com.aldatra.mathsprint.domain.model.BubbleFrame
import com.aldatra.mathsprint.domain.model.BubbleTextSize
import com.aldatra.mathsprint.domain.model.FallingBubble
import com.aldatra.mathsprint.domain.model.MathExample
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.domain.model.PraiseFrame
import kotlin.math.abs
import kotlin.random.Random

/**
 * Mutable state for the tutorial step where a single wrong "2 + 2 = 5" bubble
 * falls and should be let through.
 */
class MathSprintTutorialLetWrongSession {
    /**
     * The seed comes from the current time, so x positions and praise ids vary from run to run.
     */
    val random: Random = Random(System.currentTimeMillis())
    var isActive = true
    var scale = 1.0f
    var viewWidth = 0f
    var viewHeight = 0f
    var safeInset = 0f
    /**
     * Starts at 1, the same value the animation set up at the end of the fade targets.
     */
    var menuProgress = 1.0f
    var bubble: FallingBubble? = null
    /**
     * NaN stands for no earlier bubble, and then one uniform random x is used.
     */
    var lastBubbleX = Float.NaN
    var fallSpeed = 0.45f
    var tapLocked = false
    var answerLocked = false
    var menuAnimating = false
    var menuProgressFrom = 0f
    var menuProgressTo = 0f
    var menuProgressElapsed = 0f
    /**
     * Never holds more than one popup, since advance clears it before adding.
     */
    internal val praisePopups = ArrayList<PraisePopup>(1)
    var hintAlpha = 0f
    var hintElapsed = 0f
    var tapAlpha = 1.0f
    /**
     * Any negative value means no tap is in progress; the checks elsewhere use tapElapsed >= 0.
     */
    var tapElapsed = -1.0f
    var stepEnded = false
    var haptic: CatchHaptic? = null
    val pendingEvents = ArrayList<GameSound>(2)

    /** Builds the frame to draw, or null while the view has no size yet. */
    fun buildFrame(score: Int, catcherX: Float, catcherLift: Float): PlayfieldFrame? {
        if (viewWidth <= 0f || viewHeight <= 0f) return null
        val metrics = PlayfieldMetrics(viewWidth, viewHeight, scale, safeInset)
        val margin = metrics.lineHeight
        // coerceIn requires margin <= viewWidth - margin, otherwise it throws; e.g. lineHeight 20
        // and width 300 give a range of 20..280.
        val clampedX = catcherX.coerceIn(margin, viewWidth - margin)
        // Reading the property into a local allows the smart cast and a single read.
        val bubble = bubble
        // tapAlpha is applied only during a tap; at any other time the bubble alpha is 1.
        val bubbles = if (bubble != null) {
            listOf(
                BubbleFrame(
                    bubble.example.text,
                    bubble.positionX,
                    bubble.positionY,
                    bubble.size,
                    bubble.speed,
                    bubble.angle,
                    bubble.tint,
                    bubble.startTime,
                    bubble.endTime,
                    bubble.pauseTime,
                    if (tapElapsed >= 0f) tapAlpha else 1f
                )
            )
        } else {
            emptyList()
        }
        val praises = praisePopups.map { popup ->
            // Praise stays opaque for 0.6 s, then fades out over 0.3 s.
            val alpha = if (popup.elapsed <= 0.6f) {
                1f
            } else {
                (1f - (popup.elapsed - 0.6f) / 0.3f).coerceIn(0f, 1f)
            }
            // E.g. elapsed 0.8 gives 1 - 0.2 / 0.3 ≈ 0.33, and by 0.9 s the popup is fully
            // transparent.
            PraiseFrame(popup.x, popup.y, alpha, popup.messageId)
        }
        return PlayfieldFrame(
            viewWidth,
            viewHeight,
            scale,
            clampedX,
            catcherLift,
            score,
            metrics.playfieldBottom,
            1f,
            1f,
            menuProgress,
            1f,
            bubbles,
            praises
        )
    }

    fun spawnBubble(metrics: PlayfieldMetrics, size: BubbleTextSize) {
        val scale = metrics.scale
        val padding = 10f * scale
        // Text size plus padding on each side: scale 1 and text width 80 give padding 10 and a box
        // 100 wide.
        val width = padding * 2f + size.width
        val height = padding * 2f + size.height
        // With that box and a view 300 wide, minX is 60 and maxX is 240, so the centre x is drawn
        // from 60..240.
        val minX = width / 2f + padding
        val maxX = viewWidth - minX
        // When the range is empty or a single point (e.g. a view 120 wide gives 60 and 60), the
        // bubble goes to the centre.
        val randomX = if (minX >= maxX) {
            viewWidth / 2f
        } else if (!lastBubbleX.isNaN()) {
            // Tries up to 8 positions and keeps the one farthest from the previous bubble.
            var best = minX
            var bestGap = -1f
            for (attempt in 0 until 8) {
                val candidate = (maxX - minX) * random.nextFloat() + minX
                val gap = abs(candidate - lastBubbleX)
                if (gap > bestGap) {
                    best = candidate
                    bestGap = gap
                }
                // A gap of one full bubble width is enough for the new box to clear the previous
                // one horizontally, so sampling stops.
                if (bestGap >= width) {
                    break
                }
            }
            best
        } else {
            (maxX - minX) * random.nextFloat() + minX
        }
        lastBubbleX = randomX
        // Placed 20 scaled units below spawnTop, carrying the fixed false example.
        bubble = FallingBubble(
            MathExample("2 + 2 = 5", false),
            randomX,
            20f * scale + metrics.spawnTop,
            width,
            height
        )
        // Every spawn restores full opacity and the 0.45 fall speed.
        tapAlpha = 1f
        fallSpeed = 0.45f
    }

    fun advance(dt: Float) {
        // A missing bubble means there is no timer to advance.
        val bubble = bubble ?: return
        val catchElapsed = bubble.startTime
        // Non-negative startTime is the first phase; ending it sets startTime to -1 and endTime to
        // 0.
        if (catchElapsed >= 0f) {
            bubble.startTime = catchElapsed + dt
            // The negated comparison also ends the phase for NaN; e.g. 0.18 + 0.05 = 0.23 passes
            // 0.2.
            if (!(bubble.startTime < 0.2f)) {
                bubble.startTime = -1f
                bubble.endTime = 0f
                val metrics = PlayfieldMetrics(viewWidth, viewHeight, scale, safeInset)
                // Exactly one popup is kept, at this bubble's x on the playfield bottom, with an
                // id from 0 to 4.
                praisePopups.clear()
                praisePopups.add(
                    PraisePopup(
                        random.nextInt(5),
                        this.bubble?.positionX ?: (viewWidth / 2f),
                        metrics.playfieldBottom
                    )
                )
                hintAlpha = 0f
                hintElapsed = 0f
            }
        } else {
            val fadeElapsed = bubble.endTime
            // When both timers are below zero, advance leaves the bubble unchanged.
            if (fadeElapsed >= 0f) {
                bubble.endTime = fadeElapsed + dt
                // Once the 0.9 s phase is over, the bubble is cleared and the menu animation is
                // armed from the current progress with elapsed 0.
                if (!(bubble.endTime < 0.9f)) {
                    this.bubble = null
                    menuProgressFrom = menuProgress
                    menuProgressTo = 1f
                    menuProgressElapsed = 0f
                    menuAnimating = true
                }
            }
        }
    }

    fun updateHint(metrics: PlayfieldMetrics, bubble: FallingBubble?) {
        // No hint change while a tap is in progress or input is locked.
        if (tapElapsed >= 0f || tapLocked || answerLocked) return
        // Only a bubble with angle 0.47 or more (or NaN, because of the negation) can show the
        // hint; every other case hides it below.
        if (bubble != null && !(bubble.angle < 0.47f)) {
            val topLine = metrics.topInset + metrics.titleHeight
            val scale = metrics.scale
            // E.g. scale 1, topLine 80 and speed 4 give 28 + 32 + 80 + 4 = 144, so the hint
            // appears from positionY 144 on.
            val threshold = 28f * scale + (32f * scale + topLine + bubble.speed)
            hintAlpha = if (bubble.positionY >= threshold) 1f else 0f
            return
        }
        hintAlpha = 0f
    }

    /**
     * Its elapsed time starts at 0 and drives the fade in buildFrame; advance leaves it unchanged.
     */
    internal class PraisePopup(val messageId: Int, val x: Float, val y: Float) {
        var elapsed = 0f
    }
}
