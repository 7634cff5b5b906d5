/*
 * A FrameLayout holds a RecyclerView on a three-column grid that shows the eleven keys from the
 * adapter. The adapter forwards each tap to the listener given through setNumberListener. Locking
 * lives in the adapter: isLocked disables key views when they are bound and also drops taps inside
 * the click handler.
 */
package de.dralelia.multiplication.table.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Number pad of the input games: digits 1..9, 0 and a delete key. Each tap reports the digit, or
 * [DELETE] for the delete key, to the number listener.
 */
class InputTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnNumberClickListener {
        fun onNumberClick(number: Int)
    }

    @JvmField
    val numbersAdapter = NumbersRecyclerAdapter()

    init {
        addView(RecyclerView(context).apply {
            // Three columns put 1..9 in three rows, and DELETE and 0 on the fourth row at
            // positions 9 and 10, leaving the last cell empty.
            layoutManager = GridLayoutManager(context, 3)
            adapter = numbersAdapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNumberListener(listener: OnNumberClickListener) {
        numbersAdapter.listener = listener
    }

    /** While isLocked the keys ignore taps. */
    class NumbersRecyclerAdapter : RecyclerView.Adapter<NumbersRecyclerAdapter.KeyHolder>() {
        private val keys = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, DELETE, 0)

        /**
         * The click check reads the current value, so taps stop at once. The disabled look changes
         * only for keys bound after the change, for example after notifyDataSetChanged.
         */
        @JvmField
        var isLocked = false
        var listener: OnNumberClickListener? = null

        class KeyHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder =
            KeyHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                textSize = 28f
                /**
                 * 56 density-independent pixels. On density 2.0 that is 112 pixels, truncated by
                 * toInt.
                 */
                minHeight = (56 * resources.displayMetrics.density).toInt()
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: KeyHolder, position: Int) {
            val key = keys[position]
            holder.textView.text = if (key == DELETE) "⌫" else key.toString()
            holder.textView.isEnabled = !isLocked
            // The listener is read at tap time, so one set after binding still receives taps.
            // While it is null, taps are dropped.
            holder.textView.setOnClickListener {
                if (!isLocked) listener?.onNumberClick(key)
            }
        }

        override fun getItemCount(): Int = keys.size
    }

    companion object {
        /**
         * -2 lies outside the digits 0..9, so a listener can tell the delete key from any digit.
         */
        const val DELETE = -2
    }
}
