/*
 * Each setter redraws the text at once, and a self-reposting Runnable redraws it every TICK_MS
 * while the view is attached. Detaching removes it, which stops the loop. A target in the past is
 * clamped to zero, so the text stops at all zeros.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit
import unnamed.DispatchingFunction1

/**
 * Shows the time left until targetTimestamp (ms), updated every second while attached.
 */
class QuestCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var targetTimestamp: Long = 0L
        set(value) {
            field = value
            // Redraws now instead of waiting up to a second for the next tick.
            update()
        }

    /** More than a day left shows days only, e.g. "3d". */
    var useShortFormatForeMoreThan24Hours = false
        set(value) {
            field = value
            update()
        }

    private val ticker = object : Runnable {
        override fun run() {
            update()
            postDelayed(this, TICK_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // post makes the first update run from the message queue; each run then schedules the next
        // one.
        post(ticker)
    }

    override fun onDetachedFromWindow() {
        // Without this the Runnable would keep re-posting itself after the view leaves the window.
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private fun update() {
        val left = (targetTimestamp - System.currentTimeMillis()).coerceAtLeast(0L)
        val days = TimeUnit.MILLISECONDS.toDays(left)
        // Example: 3 days 4 hours left with the flag on shows "3d". Under one day left, days is 0,
        // so the h:m:s form is used even with the flag on.
        text = if (useShortFormatForeMoreThan24Hours && days > 0) {
            "${days}d"
        } else {
            // Hours are not taken modulo 24, so 26h 5m 3s left gives 26, 5 and 3 when the short
            // form is not used.
            val hours = TimeUnit.MILLISECONDS.toHours(left)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60
            @Suppress("UNCHECKED_CAST")
            listOf(hours, minutes, seconds).joinToString(":", transform = DispatchingFunction1(29) as (Long) -> String)
        }
    }

    companion object {
        private const val TICK_MS = 1000L
    }
}
