/*
 * A grid of numbered cells whose column count equals the table size, so a size of 3 with 9 numbers
 * gives three rows of three. setNumbers sets the column count and replaces the adapter's whole
 * list, and the adapter then draws every cell again. Each cell is a centred TextView with a
 * rounded background taken from a colour resource. Its touches go to a TableItemTouchListener,
 * which gets the cell's holder and the adapter. The click listener is stored on the adapter.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.views.InputTypeView.OnNumberClickListener

/** The square table of numbers; a press on a cell reports its number. */
class TableOfGrowTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * One column until setNumbers sets the real size.
     */
    private val gridLayoutManager = GridLayoutManager(context, 1)
    val tableAdapter = TableOfGrowTableRecyclerAdapter()

    init {
        layoutManager = gridLayoutManager
        adapter = tableAdapter
        // With no item animator, the full refresh in setNumbers redraws the cells in place without
        // change animations.
        itemAnimator = null
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setNumbers(size: Int, numbers: List<Int>) {
        // The span count is set before the refresh so that the new list is laid out with the new
        // column count.
        gridLayoutManager.spanCount = size
        tableAdapter.items = numbers
        tableAdapter.notifyDataSetChanged()
    }

    fun setOnNumberClickListener(listener: OnNumberClickListener?) {
        tableAdapter.onNumberClickListener = listener
    }

    class TableOfGrowTableRecyclerAdapter : RecyclerView.Adapter<TableOfGrowTableRecyclerAdapter.TableItemViewHolder>() {

        /**
         * These are colour resource ids, not colour values; createBackground resolves them against
         * a context.
         */
        @JvmField
        var normalBackground: Int = R.color.table_of_grow_cell_normal

        @JvmField
        var pressedBackground: Int = R.color.table_of_grow_cell_pressed

        @JvmField
        var items: List<Int> = emptyList()

        @JvmField
        var onNumberClickListener: OnNumberClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableItemViewHolder {
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                textSize = 18f
                // Each row is 44 dp tall, converted to pixels: at density 2.0 that is 88 px.
                val side = (44 * resources.displayMetrics.density).toInt()
                // The 2-pixel margins are raw pixels, not dp; the width fills the cell's column.
                layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side).apply { setMargins(2, 2, 2, 2) }
            }
            // The touch listener gets both the new holder and this adapter, so it can reach the
            // cell and the adapter's fields.
            return TableItemViewHolder(textView).also { textView.setOnTouchListener(TableItemTouchListener(it, this)) }
        }

        override fun onBindViewHolder(holder: TableItemViewHolder, position: Int) {
            holder.textView.text = items[position].toString()
            // Every bind replaces the background with the normal colour, so a recycled cell keeps
            // no background from an earlier use.
            holder.textView.background = createBackground(holder.textView.context, normalBackground)
        }

        override fun getItemCount(): Int = items.size

        class TableItemViewHolder(@JvmField val textView: TextView) : ViewHolder(textView)

        companion object {
            /** A rounded cell filled with the colour resource [colorRes]. */
            @JvmStatic
            fun createBackground(context: Context, colorRes: Int): Drawable = GradientDrawable().apply {
                // The corner radius is 8 dp in pixels: at density 3.0 it is 24 px.
                cornerRadius = 8 * context.resources.displayMetrics.density
                setColor(context.getColor(colorRes))
            }
        }
    }
}
