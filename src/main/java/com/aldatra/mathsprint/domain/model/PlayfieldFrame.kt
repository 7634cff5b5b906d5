package com.aldatra.mathsprint.domain.model

/**
 * One drawn frame of the playfield, copied out of a session. [density] is the layout scale,
 * [bubbleAlpha] fades the settled bubbles, [runnerScale] and [shieldAlpha] shrink and fade the
 * runner and the brain button on the exit, [shieldCharge] is the progress shown in that button.
 */
class PlayfieldFrame(
    val width: Float,
    val height: Float,
    val density: Float,
    val runnerX: Float,
    val runPhase: Float,
    val facing: Int,
    val runnerY: Float,
    val bubbleAlpha: Float,
    val runnerScale: Float,
    val shieldCharge: Float,
    val shieldAlpha: Float,
    val bubbles: List<BubbleFrame>,
    val praises: List<PraiseFrame>,
)

/**
 * One bubble: [flyProgress] is its age until it starts to fall, [highlightProgress] its catch
 * flash, [popProgress] the flight of its shards after a catch and [fadeProgress] its review pan;
 * each is negative while not running.
 */
class BubbleFrame(
    val text: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val flyProgress: Float,
    val tint: BubbleTint,
    val highlightProgress: Float,
    val popProgress: Float,
    val fadeProgress: Float,
    val alpha: Float,
)

/** A praise label at ([x], [y]) showing praise [index]. */
class PraiseFrame(val x: Float, val y: Float, val alpha: Float, val index: Int)
