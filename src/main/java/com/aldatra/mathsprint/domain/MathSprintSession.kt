/*
 * Runs one round of a falling-bubble arithmetic game. spawnBubble adds a bubble holding either the
 * generated equation or a copy with one number changed. advanceFrame moves every bubble, tests it
 * against the catcher, and tracks lives, the timer, progress and the exit path after a win. The
 * caller must set up the public fields (ready, width, height, targets, timers) and call
 * advanceFrame once per frame with the elapsed seconds. Because haptic and sounds are cleared at
 * the start of each call, they must be read between calls. Once missPending or exiting is set,
 * advanceFrame runs only that animation branch instead of normal play, and buildFrame passes the
 * current values into a PlayfieldFrame for drawing.
 */
package com.aldatra.mathsprint.domain

import androidx.compose.ui.text.TextMeasurer
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.domain.model.BubbleFrame
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.domain.model.FallingBubble
import com.aldatra.mathsprint.domain.model.MathExample
import com.aldatra.mathsprint.domain.model.MathSprintRound
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.domain.model.PraiseFrame
import com.aldatra.mathsprint.ui.gameplay.render.measureBubbleText
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.random.Random

class MathSprintSession(
    val random: Random,
    val problemSource: (MathSprintDifficulty) -> String,
) {
    var bonusCount = 0
    /** Correctly-caught bubbles so far (drives the progress bar as they float in). */
    var completedCount = 0

    /** Smoothed value fed to the progress-bar animation. */
    var animatedProgress = 0f
    /**
     * Start and end values of the current progress animation. While animating is set,
     * advanceAnimation eases animatedProgress between them over ANIM_DURATION, and animTime counts
     * the seconds since it started.
     */
    var fromProgress = 0f
    var toProgress = 0f
    var animTime = 0f
    var animating = false

    /**
     * Caught bubbles that are still animating. Together with [completedCount] it decides
     * when enough bubbles are caught, after which no new bubbles are spawned.
     */
    var caughtCount = 0
    /**
     * Set once completed plus caught bubbles reach progressTarget. From then on falling bubbles
     * stop moving, the catcher phase stops, and no bubble spawns and no timer tick happens.
     */
    var allCaught = false
    /**
     * Seconds put back on spawnTimer after each spawn.
     */
    var spawnInterval = 0f
    /**
     * Counted down only in timed mode; reaching 0 loses the round.
     */
    var timeRemaining = 0f

    /** Measured size of the digit "0"; 0 until first measured. */
    var digitWidth = 0f

    /**
     * Clamped each playing frame to [lineHeight, width - lineHeight]; during the exit it follows
     * the curved path instead.
     */
    var catcherX = 0f
    /**
     * Wraps in [0, 1) at ORBIT_SPEED cycles per second, e.g. 0.9 + 0.05 * 3.5 = 1.075 becomes
     * 0.075.
     */
    var phase = 0f
    /**
     * Counts down to the next spawn, so the first bubble appears after about 0.45 s of play.
     */
    var spawnTimer = 0.45f
    /**
     * Only passed to the frame as facing.
     */
    var level = 0
    var reserved = 0f

    /** Catcher Y while it travels the exit path; NaN before that. */
    var focusY = Float.NaN
    /**
     * Shared fade level for settled bubbles, reset to 1 by loseLife and when the exit starts;
     * fadeTimer holds the seconds fadeOutBubbles has counted so far.
     */
    var fadeAlpha = 1f
    var fadeTimer = 0f

    /** Remaining seconds, rounded up so 0 means the timer has run out. */
    var secondsLeft = 0
    /**
     * Set on each exit frame to the remaining fraction of the last SHRINK_DISTANCE * speedScale of
     * the path, so both fall from 1 to 0 as the catcher reaches the end.
     */
    var bubbleScale = 1f
    var bubbleAlpha = 1f

    /** Set after a life is lost; from then on a frame only plays the miss animation. */
    var missPending = false

    /** True when no wrong-tinted bubble is still flashing. */
    var noWrongLanded = false

    /** While set, advanceFrame does nothing. */
    var suspended = false

    /** While set after a miss, settled bubbles are not faded out. */
    var frozen = false

    /**
     * Reset to null at the start of every advanceFrame and set only when a bubble is caught or
     * lands, so it reports the current frame alone.
     */
    var haptic: CatchHaptic? = null

    /**
     * Until ready is set and both sizes are positive, advanceFrame returns None without changing
     * anything.
     */
    var ready = false
    var width = 0f
    var height = 0f

    /** Number of caught bubbles needed to win the round. */
    var progressTarget = 1
    /**
     * A bubble keeps its true equation when random.nextDouble() is at least this value, so 0.5
     * gives roughly even odds.
     */
    var pickThreshold = 0.5
    /**
     * Chooses between spawning with a countdown that can lose the round and open-ended spawning on
     * the interval.
     */
    var timedMode = true

    /**
     * Live bubbles in spawn order; removed through the frame iterator, by fadeOutBubbles and by
     * the miss review.
     */
    val bubbles = ArrayList<FallingBubble>()
    var difficulty = MathSprintDifficulty.EASY
    /**
     * Multiplies fall and exit speeds, catch depth, floor line length and path bulge, and is
     * passed on as the frame's density.
     */
    var speedScale = 1f
    var lives = 3
    var roundState = MathSprintRound.Playing

    /**
     * Sounds raised during the current frame only; cleared at the start of each advanceFrame.
     */
    val sounds = ArrayList<GameSound>(2)
    /**
     * Aged in every ready, non-suspended frame, even during a miss or the exit, and dropped after
     * PRAISE_FLASH + PRAISE_FADE seconds.
     */
    val praisePopups = ArrayList<PraisePopup>()

    /**
     * Spawns a new bubble holding either the generated example or a falsified copy of it.
     */
    fun spawnBubble(metrics: PlayfieldMetrics, measurer: TextMeasurer) {
        val scale = metrics.scale

        val baseText = problemSource(difficulty)

        val isCorrectBubble = random.nextDouble() >= pickThreshold

        val text = if (isCorrectBubble) {
            MathExample(text = baseText, isCorrect = true)
        } else {
            // For a falsified bubble, numbers on the left of " = " are tried first in random
            // order. The first edit whose left side still parses completely as a sum is kept. Only
            // if none works is the number after the last " = " changed instead.
            val candidates = DIGITS_REGEX.findAll(baseText).toList()
            var chosen: String = baseText
            if (candidates.isNotEmpty()) {
                val equalsIdx = baseText.lastIndexOf(" = ")
                // The last number counts as the right side only when it starts after the last " =
                // "; otherwise every number is a left-side candidate.
                val rightSide = candidates.lastOrNull()?.takeIf { equalsIdx >= 0 && it.range.first > equalsIdx }
                val others = candidates.filter { it != rightSide }.shuffled(random)
                for (m in others) {
                    // Numbers that do not fit in an Int are skipped.
                    val v = m.value.toIntOrNull() ?: continue
                    val d = makeDistractor(v, random)
                    // An edit that gives back the same number is ignored, since it would not
                    // falsify the equation.
                    if (d != v) {
                        val candidateText = baseText.replaceRange(m.range, d.toString())
                        val leftSide = candidateText.substringBefore(" = ")
                        val p = ExprParser(leftSide)
                        var result: Int? = p.parseSum()
                        // Trailing spaces are skipped so that only real leftover text makes the
                        // parse fail; result becomes null if the parser stopped before the end.
                        while (p.pos < leftSide.length && leftSide[p.pos] == ' ') { p.pos++ }
                        if (result != null && p.pos < leftSide.length) { result = null }
                        if (result != null) { chosen = candidateText; break }
                    }
                }
                // Reference comparison: chosen still being the original string object means no
                // left-side edit was accepted.
                if (chosen === baseText && rightSide != null) {
                    val v = rightSide.value.toIntOrNull()
                    if (v != null) {
                        val d = makeDistractor(v, random)
                        if (d != v) chosen = baseText.replaceRange(rightSide.range, d.toString())
                    }
                }
            }
            // If no number could be changed, the bubble falls back to the true equation and is
            // marked correct.
            if (chosen != baseText) {
                MathExample(text = chosen, isCorrect = false)
            } else {
                MathExample(text = baseText, isCorrect = true)
            }
        }

        // Bubble body hugs the measured text plus padding on each side.
        val textLayoutResult = measureBubbleText(measurer, text.text)
        // Worked: text 100 wide at scale 1 gives stroke 10, bodyWidth 120 and minCoord 70, so on a
        // 400-wide field x lies in [70, 330).
        val bubbleBorderStroke = 10f * scale
        val bodyWidth = textLayoutResult.width + bubbleBorderStroke * 2f
        val bodyHeight = textLayoutResult.height + bubbleBorderStroke * 2f
        val minCoord = bodyWidth / 2f + bubbleBorderStroke
        val margin = scale * 20f
        val maxCoord = width - minCoord

        var chosenX: Float

        // The field is too narrow for the bubble plus a stroke on each edge, so the bubble is
        // centred.
        if (minCoord >= maxCoord) {
            chosenX = width / 2f
        } else {
            val occupied = ArrayList<Float>(bubbles.size)
            for (b in bubbles) occupied.add(b.positionX)

            if (occupied.isEmpty()) {
                chosenX = (maxCoord - minCoord) * random.nextFloat() + minCoord
            } else {
                var bestX = minCoord
                var bestDist = -1f
                // Sample a few positions and keep the one farthest from the existing bubbles
                for (step in 0 until 8) {
                    val cand = (maxCoord - minCoord) * random.nextFloat() + minCoord
                    // Distance to the nearest existing bubble centre; the candidate with the
                    // largest such gap wins.
                    val minDist = occupied.map { ox -> abs(ox - cand) }.min()
                    if (minDist > bestDist) {
                        bestDist = minDist
                        bestX = cand
                    }
                    // A gap of a full body width already avoids overlap, so sampling stops early.
                    if (bestDist >= bodyWidth) break
                }
                chosenX = bestX
            }
        }

        // margin only lowers the spawn height below spawnTop.
        val spawnY = margin + metrics.spawnTop

        // speed is filled with bodyHeight and later read as the bubble's height in the catch
        // overlap and the review radius, while size holds the width.
        bubbles.add(
            FallingBubble(
                example = text,
                positionX = chosenX,
                positionY = spawnY,
                size = bodyWidth,
                speed = bodyHeight
            )
        )
    }

    /** Advances the session by [delta] seconds and reports what happened in this frame. */
    fun advanceFrame(delta: Float, measurer: TextMeasurer): SessionStep {
        // Per-frame outputs are cleared before any early return, so a haptic or sound is never
        // reported in two frames.
        haptic = null
        sounds.clear()
        if (!ready || width <= 0f || height <= 0f) return SessionStep(SessionSignal.None, false)
        var changed = false
        if (suspended) return SessionStep(SessionSignal.None, changed)

        // The height of a measured "0" is cached in digitWidth on first use and sent to
        // PlayfieldMetrics as the text size.
        var textSize = digitWidth
        if (textSize == 0f) {
            textSize = measureBubbleText(measurer, "0").height
            digitWidth = textSize
        }
        val metrics = PlayfieldMetrics(width, height, speedScale, textSize)

        // Praise floats up and fades regardless of freezes
        if (praisePopups.isNotEmpty()) {
            // Ages each popup by delta and drops it after 0.9 s (PRAISE_FLASH + PRAISE_FADE).
            praisePopups.removeAll { popupFrame -> popupFrame.age += delta; popupFrame.age >= PRAISE_FLASH + PRAISE_FADE }
            changed = true
        }

        // After a lost life: let the wrong bubble flash, then pan it toward the centre
        // and remove it, while the remaining settled bubbles fade out.
        if (missPending) {
            // The bubble under review is either already panning (pauseTime set) or still flashing
            // with a Wrong tint.
            val wrongLanding = bubbles.firstOrNull { it.pauseTime >= 0f || (it.startTime >= 0f && it.tint == BubbleTint.Wrong) }
            if (wrongLanding != null) {
                val radius = wrongLanding.speed / 2f
                if (wrongLanding.startTime >= 0f) {
                    wrongLanding.startTime += delta
                    if (wrongLanding.startTime >= CORRECT_FLASH) {
                        wrongLanding.startTime = -1f
                        wrongLanding.pauseTime = 0f
                        // Anchors the pan at the bubble centre (positionY + radius). Because the
                        // pan subtracts radius again, its first frame starts exactly where the
                        // bubble stopped.
                        wrongLanding.offsetX = wrongLanding.positionX
                        wrongLanding.offsetY = wrongLanding.positionY + radius
                        noWrongLanded = true
                    }
                } else {
                    wrongLanding.pauseTime += delta
                    // Linear pan over REVIEW_DURATION toward (width / 2, height / 3) in centre
                    // terms, after which the bubble is removed.
                    val t = (wrongLanding.pauseTime / REVIEW_DURATION)
                        .coerceIn(0f, 1f)
                    wrongLanding.positionX =
                        wrongLanding.offsetX + t * (width / 2f - wrongLanding.offsetX)
                    wrongLanding.positionY =
                        wrongLanding.offsetY + t * (metrics.height / 3f - wrongLanding.offsetY) - radius
                    if (wrongLanding.pauseTime >= REVIEW_DURATION) {
                        bubbles.remove(wrongLanding)
                    }
                }
                changed = true
            }
            if (frozen) {
                return SessionStep(SessionSignal.None, changed)
            }
            // Checked before fading, so a frame that removes the last settled bubbles still
            // reports a change.
            val hasSettled = bubbles.any { isSettled(it, true) }
            // Correct-tinted bubbles are kept through the miss fade.
            fadeOutBubbles(delta, excludeCorrect = true)
            return SessionStep(SessionSignal.None, hasSettled || changed)
        }

        // After a win, progress keeps easing, every settled bubble fades, and the catcher moves
        // along the stored path.
        if (exiting) {
            advanceAnimation(delta)
            phase = (phase + delta * ORBIT_SPEED) % 1f
            fadeOutBubbles(delta, excludeCorrect = false)
            // Distance grows by EXIT_SPEED * speedScale per second, capped at pathLength, and its
            // fraction is used directly as the curve parameter.
            val newTraveled = (travelled + EXIT_SPEED * speedScale * delta).coerceAtMost(pathLength)
            travelled = newTraveled
            val t = newTraveled / pathLength
            val point = pointOnPath(t)
            catcherX = point.first
            focusY = point.second
            // Worked: with pathLength 500 at speedScale 1, scale and alpha stay 1 until 340 is
            // travelled; at 420 they are 80 / 160 = 0.5.
            val shrinkProgress = ((pathLength - travelled) / (SHRINK_DISTANCE * speedScale)).coerceIn(0f, 1f)
            bubbleAlpha = shrinkProgress
            bubbleScale = shrinkProgress
            // ExitFinished is reported only once the path end is reached and fadeOutBubbles has
            // cleared every bubble.
            return if (t >= 1f && bubbles.isEmpty()) {
                exiting = false
                SessionStep(SessionSignal.ExitFinished, true)
            } else {
                SessionStep(SessionSignal.None, true)
            }
        }

        // Won or Lost rounds stop here, after popups and any miss or exit branch have run.
        if (roundState != MathSprintRound.Playing) return SessionStep(SessionSignal.None, changed)

        // Keep the catcher inside the field
        val halfLine = metrics.lineHeight
        catcherX = catcherX.coerceIn(halfLine, width - halfLine)

        val fallSpeed = CATCHER_FALL_SPEED * speedScale
        val fall = fallSpeed * delta

        if (!allCaught) phase = (phase + ORBIT_SPEED * delta) % 1f

        val lineLength = 6f * speedScale
        // A bubble whose top passes this line, just below playfieldBottom, has reached the floor.
        val lineTop = metrics.playfieldBottom + lineLength

        val bubbleIterator = bubbles.iterator()
        while (bubbleIterator.hasNext()) {
            val bubble = bubbleIterator.next()
            val bubbleIsCorrect = bubble.example.isCorrect

            // Fade-out of a caught bubble; once it is gone it counts towards progress.
            if (bubble.endTime >= 0f) {
                bubble.endTime += delta
                if (bubble.endTime >= BUBBLE_FADE) {
                    bubbleIterator.remove()
                    // A consumed bubble no longer reserves a slot; completion still counts it.
                    caughtCount--
                    completedCount++
                    fromProgress = animatedProgress
                    // Worked: with progressTarget 10 and the fourth bubble consumed, toProgress is
                    // 0.4 and the bar eases there from its current value.
                    val total = progressTarget
                    toProgress = (completedCount.toFloat() / total).coerceAtMost(1f)
                    animTime = 0f
                    animating = true
                    // Enough bubbles consumed: set up the exit path, mark the round Won and switch
                    // to exiting.
                    if (completedCount >= total) {
                        // Route the catcher along a quadratic arc that bulges sideways
                        // on its way to the exit point.
                        val endX = metrics.topRowX
                        val endY = metrics.topRowY
                        val startX = catcherX
                        val startY = metrics.playfieldBottom
                        val midX = (startX + endX) / 2f
                        val midY = (startY + endY) / 2f
                        val deltaX = endX - startX
                        val deltaY = endY - startY
                        val pathLen = kotlin.math.hypot(deltaX, deltaY).coerceAtLeast(1f)
                        // The control point is the midpoint pushed CATCHER_BULGE * speedScale
                        // along the unit normal (-deltaY, deltaX) / pathLen, with the sign set by
                        // whether the catcher starts left or right of the exit.
                        val bulge = CATCHER_BULGE * speedScale * (if (startX < endX) 1f else -1f)
                        this.startX = startX
                        this.startY = startY
                        this.endX = endX
                        this.endY = endY
                        controlX = midX + (-deltaY / pathLen) * bulge
                        controlY = midY + (deltaX / pathLen) * bulge
                        // Path length is estimated by summing 12 straight chords along the curve,
                        // kept at least 1 so the exit never divides by zero.
                        val steps = 12
                        travelled = 0f
                        var prev = pointOnPath(0f)
                        var len = 0f
                        for (i in 1..steps) {
                            val cur = pointOnPath(i / steps.toFloat())
                            len += kotlin.math.hypot(cur.first - prev.first, cur.second - prev.second)
                            prev = cur
                        }
                        pathLength = len.coerceAtLeast(1f)
                        focusY = startY
                        fadeAlpha = 1f
                        fadeTimer = 0f
                        bubbleScale = 1f
                        bubbleAlpha = 1f
                        exiting = true
                        roundState = MathSprintRound.Won
                        sounds.add(GameSound.LevelComplete)
                        // Returns at once, so bubbles after this one in the list are not advanced
                        // this frame.
                        return SessionStep(SessionSignal.Won, true)
                    }
                }
                continue
            }

            // Catch animation: bubble frozen in place, waiting before fading.
            if (bubble.startTime >= 0f) {
                bubble.startTime += delta
                // After CORRECT_FLASH seconds the flash turns into the fade, and a praise popup
                // with index 0 to 4 appears at the catcher.
                if (bubble.startTime >= CORRECT_FLASH) {
                    bubble.startTime = -1f
                    bubble.endTime = 0f

                    val index = random.nextInt(0, 5)
                    praisePopups.add(PraisePopup(index, catcherX, metrics.playfieldBottom))
                }
                continue
            }

            // Once enough bubbles are caught, the remaining falling ones stay where they are.
            if (allCaught) continue

            // Wrong-tinted bubble no longer in play: let it drop off screen.
            if (bubble.tint == BubbleTint.Wrong) {
                bubble.positionY += 55f * speedScale * delta
                if (bubble.positionY >= height) {
                    bubbleIterator.remove()
                }
                continue
            }

            // A new bubble hangs still for a moment before it starts to fall.
            if (bubble.angle < CATCHER_FALL_RAMP) {
                // Worked: angle 0.45 plus delta 0.05 reaches 0.50, so the bubble falls for only
                // 0.03 s, which is 1.65 units at speedScale 1.
                bubble.angle += delta
                if (bubble.angle < CATCHER_FALL_RAMP) continue
                // Delay just ended: fall only for the part of the frame past it.
                bubble.positionY = (bubble.angle - CATCHER_FALL_RAMP) * fallSpeed + bubble.positionY
            } else {
                bubble.positionY += fall
            }

            // Reaching the floor: a correct bubble costs a life, while a falsified one counts as
            // caught and goes through the same flash and fade as a caught correct bubble.
            if (bubble.positionY >= lineTop) {
                bubble.positionY = lineTop
                if (bubbleIsCorrect) {
                    bubble.tint = BubbleTint.Correct
                    sounds.add(GameSound.Wrong)
                    loseLife()

                    // Returns right after a lost life, so the miss review takes over from the next
                    // frame.
                    return if (lives <= 0) {
                        sounds.add(GameSound.LevelFail)
                        SessionStep(SessionSignal.Lost, true)
                    } else {
                        SessionStep(SessionSignal.None, true)
                    }
                } else {
                    bubble.tint = BubbleTint.Wrong
                    bubble.startTime = 0f
                    caughtCount++
                    if (completedCount + caughtCount >= progressTarget) allCaught = true
                    haptic = CatchHaptic.Correct
                    sounds.add(GameSound.Click)
                }
            } else {
                // Vertical overlap of the bubble with the catcher band, and the horizontal reach of the catcher.
                val catchDepth = 24f * speedScale
                val overlap = minOf(bubble.positionY + bubble.speed, metrics.playfieldBottom) -
                        maxOf(bubble.positionY, metrics.catcherTop)
                // Worked: width 120, lineHeight 30 and speedScale 1 give reach 60 + 30 - 24 = 66,
                // so centres closer than 66 horizontally can be caught; reach never drops below 4
                // * speedScale.
                val reach = (bubble.size / 2f + halfLine - catchDepth).coerceAtLeast(4f * speedScale)

                // The bubble must overlap the band between catcherTop and playfieldBottom by more
                // than catchDepth.
                val hit = overlap > catchDepth && abs(bubble.positionX - catcherX) < reach

                if (hit) {
                    if (bubbleIsCorrect) {
                        bubble.tint = BubbleTint.Correct
                        bubble.startTime = 0f
                        caughtCount++
                        if (completedCount + caughtCount >= progressTarget) allCaught = true
                        haptic = CatchHaptic.Correct
                        sounds.add(GameSound.Click)
                    } else {
                        // Catching a falsified bubble costs a life and ends this frame's
                        // processing.
                        bubble.tint = BubbleTint.Wrong
                        bubble.startTime = 0f
                        haptic = CatchHaptic.Wrong
                        sounds.add(GameSound.Wrong)
                        loseLife()
                        return if (lives <= 0) {
                            sounds.add(GameSound.LevelFail)
                            SessionStep(SessionSignal.Lost, true)
                        } else {
                            SessionStep(SessionSignal.None, true)
                        }
                    }
                }
            }
        }

        // Progress eases only after the bubble loop, so frames that returned early above do not
        // advance it here.
        advanceAnimation(delta)

        if (!allCaught) {
            if (!timedMode) {
                // Untimed: spawn on the interval, with no end condition.
                spawnTimer -= delta
                if (spawnTimer <= 0f) {
                    spawnBubble(metrics, measurer)
                    spawnTimer = spawnInterval
                }
            } else {
                timeRemaining = (timeRemaining - delta).coerceAtLeast(0f)
                // Rounded up, e.g. 2.1 s shows 3, and only exactly 0 shows 0.
                secondsLeft = ceil(timeRemaining.toDouble()).toInt()
                // Running out of time ends the round as Lost before any further spawn.
                if (timeRemaining <= 0f) {
                    roundState = MathSprintRound.Lost
                    sounds.add(GameSound.LevelFail)
                    return SessionStep(SessionSignal.Lost, true)
                }
                spawnTimer -= delta
                if (spawnTimer <= 0f) {
                    spawnBubble(metrics, measurer)
                    spawnTimer = spawnInterval
                }
            }
        }

        return SessionStep(SessionSignal.None, true)
    }

    /** Snapshot of the current state for rendering. */
    fun buildFrame(): PlayfieldFrame {
        // The frame's field names differ: catcherX becomes runnerX, focusY runnerY and
        // animatedProgress shieldCharge. The session's bubbleAlpha goes to shieldAlpha, while
        // fadeAlpha goes to the frame's bubbleAlpha.
        return PlayfieldFrame(
            width = width,
            height = height,
            density = speedScale,
            runnerX = catcherX,
            runPhase = phase,
            facing = level,
            runnerY = focusY,
            bubbleAlpha = fadeAlpha,
            runnerScale = bubbleScale,
            shieldCharge = animatedProgress,
            shieldAlpha = bubbleAlpha,
            bubbles = bubbles.map { bubble ->
                BubbleFrame(
                    text = bubble.example.text,
                    x = bubble.positionX,
                    y = bubble.positionY,
                    width = bubble.size,
                    height = bubble.speed,
                    flyProgress = bubble.angle,
                    tint = bubble.tint,
                    highlightProgress = bubble.startTime,
                    popProgress = bubble.endTime,
                    fadeProgress = bubble.pauseTime,
                    alpha = 1f,
                )
            },
            praises = praisePopups.map {
                // The popup fades out after a while
                val alpha = if (it.age <= PRAISE_FLASH) 1f else (1f - ((it.age - PRAISE_FLASH) / PRAISE_FADE)).coerceIn(0f, 1f)
                // Worked: alpha stays 1 for PRAISE_FLASH seconds; at age 0.75 it is 1 - 0.15 / 0.3
                // = 0.5.
                PraiseFrame(it.centerX, it.centerY, alpha, it.praiseIndex)
            }
        )
    }

    // Exit path of the catcher after a win (quadratic Bezier)
    var exiting = false
    /**
     * Exit path state: start, control and end points of the quadratic curve, plus its
     * chord-estimated length.
     */
    var pathLength = 1f
    var startX = 0f
    var startY = 0f
    var controlX = 0f
    var controlY = 0f
    var endX = 0f
    var endY = 0f

    /** Arc-length travelled along the Bezier, so speed stays uniform despite the bulge. */
    var travelled = 0f

    /**
     * Evaluates the quadratic Bezier (1-t)^2 start + 2(1-t)t control + t^2 end; t 0 gives the
     * start point and t 1 the end point.
     */
    fun pointOnPath(t: Float): Pair<Float, Float> {
        val inverse = 1f - t
        val oneMinusTSquared = inverse * inverse
        val tSquared = t * t
        
        val xx = oneMinusTSquared * startX + 2f * inverse * t * controlX + tSquared * endX
        val yy = oneMinusTSquared * startY + 2f * inverse * t * controlY + tSquared * endY
        
        return xx to yy
    }

    fun fadeOutBubbles(delta: Float, excludeCorrect: Boolean) {
        // Nothing fades and the timer does not advance while no bubble is settled.
        if (bubbles.none { isSettled(it, excludeCorrect) }) return

        fadeTimer += delta
        // Linear over FIELD_FADE: 0.15 s in gives alpha 0.5.
        fadeAlpha = (1f - fadeTimer / FIELD_FADE).coerceIn(0f, 1f)
        if (fadeAlpha <= 0f) {
            if (excludeCorrect) {
                // At zero alpha during a miss, only settled bubbles that are not Correct are
                // dropped; during the exit every bubble is cleared, flashing ones included.
                bubbles.removeAll { bubble -> isSettled(bubble, excludeCorrect = false) && bubble.tint != BubbleTint.Correct }
            } else {
                bubbles.clear()
            }
        }
    }

    /**
     * Lives never go below 0; the fade restarts from full, and missPending hands the following
     * frames to the miss review.
     */
    fun loseLife() {
        lives = (lives - 1).coerceAtLeast(0)
        fadeAlpha = 1f
        fadeTimer = 0f
        missPending = true
        noWrongLanded = !bubbles.any { it.startTime >= 0f && it.tint == BubbleTint.Wrong }
        if (lives <= 0) {
            roundState = MathSprintRound.Lost
        }
    }

    fun advanceAnimation(delta: Float) {
        if (!animating) return
        animTime += delta
        val t = (animTime / ANIM_DURATION).coerceIn(0f, 1f)
        // Worked: t 0.25 gives 0.15625 and t 0.5 gives 0.5, so the bar starts and ends slowly.
        val eased = t * t * (3f - 2f * t) // smoothstep
        animatedProgress = fromProgress + (toProgress - fromProgress) * eased
        if (t >= 1f) {
            animating = false
            animatedProgress = toProgress
        }
    }

    /**
     * Times are in seconds; EXIT_SPEED, SHRINK_DISTANCE, CATCHER_FALL_SPEED and CATCHER_BULGE are
     * multiplied by speedScale where used.
     */
    companion object {
        private const val CORRECT_FLASH = 0.2f
        private const val BUBBLE_FADE = 0.9f
        private const val FIELD_FADE = 0.3f
        private const val REVIEW_DURATION = 1.6683351f
        private const val ORBIT_SPEED = 3.5f
        private const val EXIT_SPEED = 550f
        private const val SHRINK_DISTANCE = 160f
        private const val CATCHER_FALL_SPEED = 55f
        private const val CATCHER_FALL_RAMP = 0.47f
        private const val CATCHER_BULGE = 72f
        private const val ANIM_DURATION = 1.2f
        private const val PRAISE_FLASH = 0.6f
        private const val PRAISE_FADE = 0.3f

        /** True for a bubble that is neither flashing nor panning (and, if [excludeCorrect], not tinted correct). */
        fun isSettled(bubble: FallingBubble, excludeCorrect: Boolean): Boolean {
            return !(bubble.startTime >= 0f) &&
                !(bubble.pauseTime >= 0f) &&
                (!excludeCorrect || bubble.tint != BubbleTint.Correct)
        }
    }
}
