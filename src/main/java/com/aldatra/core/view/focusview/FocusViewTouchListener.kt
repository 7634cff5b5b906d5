package com.aldatra.core.view.focusview

import android.view.MotionEvent
import android.view.View

/** Touches inside the focus rect go to the target (shifted by offsetY); a tap there clicks the pass-through views. */
class FocusViewTouchListener(
    private val target: View,
    private val offsetY: Float,
    private val passThroughViews: Array<View>
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val focus = v as FocusView
        if (event.x in focus.focusLeft..focus.focusRight && event.y in focus.focusTop..focus.focusBottom) {
            val shifted = MotionEvent.obtain(event).apply { offsetLocation(0f, -offsetY) }
            target.dispatchTouchEvent(shifted)
            shifted.recycle()
            if (event.action == MotionEvent.ACTION_UP) passThroughViews.forEach { it.performClick() }
        }
        return true
    }
}
