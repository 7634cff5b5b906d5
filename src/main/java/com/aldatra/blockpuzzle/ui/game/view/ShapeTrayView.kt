/*
 * Splits the width into three equal slots and draws each slot's shape centred in it. The cell size
 * is a sixth of the smaller of the slot width and the height. A touch down picks a slot from x and
 * asks the listener whether a drag may start. Only if it may does the view hide that slot and pass
 * on moves and the release, in raw screen coordinates. hiddenSlot is not cleared when the drag
 * ends, so the owner must reset it. playBounce scales one slot's piece up and back down.
 */
package com.aldatra.blockpuzzle.ui.game.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.aldatra.blockpuzzle.engine.Shape
import kotlin.math.sin

/** The hand: three slots, each holding a piece that is dragged out onto the board. */
class ShapeTrayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Receives the drag of a slot's piece, in screen coordinates. */
    interface Listener {
        /** Returns true when the drag may start. */
        fun onSlotDragStart(slotIndex: Int, shape: Shape, x: Float, y: Float): Boolean
        fun onDragMove(x: Float, y: Float)
        fun onDragEnd(x: Float, y: Float)
    }

    var listener: Listener? = null
    var shapes: List<Shape?> = emptyList()
    /**
     * A missing entry counts as enabled. A disabled slot is drawn grey, but its piece can still be
     * dragged unless the listener refuses the drag.
     */
    var slotEnabled: List<Boolean> = emptyList()
    /** The slot whose piece is being dragged or flying back, drawn empty. */
    var hiddenSlot: Int? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Non-null only between an accepted down and the next up or cancel, and moves and the release
     * are passed on only then.
     */
    var draggingSlot: Int? = null
    /**
     * Set on every down over a non-empty slot, even when the listener refuses the drag, and never
     * cleared here.
     */
    var touchedSlot: Int? = null
    var highlightedSlot: Int? = null
    var bouncingSlot: Int? = null
    var bounceAnimator: ValueAnimator? = null
    private var bounceScale = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The idle hint: the piece in [slot] pulses once. */
    fun playBounce(slot: Int) {
        // Cancelling makes the old animator run its end listener, which nulls bouncingSlot, so the
        // cancel has to come before the new slot is assigned.
        bounceAnimator?.cancel()
        bouncingSlot = slot
        bounceAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 750
            addUpdateListener {
                // The scale follows sin(πt): 1 at the start and end, and 1.15 halfway through.
                bounceScale = 1f + 0.15f * sin(Math.PI * (it.animatedValue as Float)).toFloat()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bouncingSlot = null
                    bounceScale = 1f
                    invalidate()
                }
            })
            start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (width <= 0) return false
                // For example, a width of 900 gives slots 300 wide, so x = 650 gives 2.17, which
                // is slot 2. coerceIn keeps x equal to the width in slot 2.
                val slot = (event.x / (width / 3f)).toInt().coerceIn(0, 2)
                val shape = shapes.getOrNull(slot) ?: return false
                touchedSlot = slot
                // Returning false for the down means no more events of this gesture reach this
                // view.
                if (listener?.onSlotDragStart(slot, shape, event.rawX, event.rawY) != true) return false
                draggingSlot = slot
                hiddenSlot = slot
                return true
            }
            MotionEvent.ACTION_MOVE -> if (draggingSlot != null) listener?.onDragMove(event.rawX, event.rawY)
            // draggingSlot is cleared before onDragEnd is called, so a later cancel in the same
            // gesture does not report a second end.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (draggingSlot != null) {
                draggingSlot = null
                listener?.onDragEnd(event.rawX, event.rawY)
            }
        }
        // Moves and releases are consumed even when no drag is running.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slotWidth = width / 3f
        // For example, a width of 900 and a height of 200 give slots 300 wide and a cell of 200 /
        // 6, about 33.3.
        val cell = minOf(slotWidth, height.toFloat()) / 6f
        shapes.forEachIndexed { slot, shape ->
            if (shape == null || slot == hiddenSlot) return@forEachIndexed
            val scale = if (slot == bouncingSlot) bounceScale else 1f
            val cs = cell * scale
            // Shape.width counts rows, Shape.height columns.
            val left = slotWidth * (slot + 0.5f) - shape.height * cs / 2f
            val top = height / 2f - shape.width * cs / 2f
            val enabled = slotEnabled.getOrElse(slot) { true }
            if (slot == highlightedSlot) {
                paint.color = Color.argb(80, 255, 235, 59)
                // The highlight covers the whole slot and is drawn before the piece, so the piece
                // stays on top of it.
                canvas.drawRect(slotWidth * slot, 0f, slotWidth * (slot + 1), height.toFloat(), paint)
            }
            paint.color = if (enabled) blockColor(shape.colorIndex) else Color.GRAY
            for (p in shape.cells) {
                val l = left + p.col * cs
                val t = top + p.row * cs
                canvas.drawRect(l + 1, t + 1, l + cs - 1, t + cs - 1, paint)
            }
        }
    }
}
