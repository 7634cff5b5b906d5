/*
 * Shows a grid of colored memo cards in a RecyclerView and flips them with an animation. Setting
 * info builds one closed CellState per grid entry, colored by whether the entry is correct, and
 * hands that list to the adapter. After that, locked, closeOpenedCells and openCorrectCells
 * replace or update the list and notify the adapter with the string payloads "lock" and
 * "animate_flip". The payload bind rotates a card and lets CellFlipListener switch its color
 * midway, while each bind recomputes whether the cell can be clicked.
 */
package de.dralelia.multiplication.table.ui.other_games.memo.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo
import unnamed.DispatchRunnable5

class PowerMemoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, R.attr.powerMemoViewStyle) {

    private val recyclerView: RecyclerView = RecyclerView(context)
    private val layoutManager: GridLayoutManager = GridLayoutManager(context, 1)
    @JvmField
    internal val adapter: PowerMemoAdapter = PowerMemoAdapter()

    var info: PowerMemoInfo? = null
        set(value) {
            field = value
            if (value != null) {
                // The span count comes from value.grid[0].size, so each inner array lays out as
                // one visual row; an empty grid throws here.
                val columns = value.grid.size
                val rows = value.grid[0].size
                layoutManager.spanCount = rows
                val count = rows * columns
                // Stagger the cells so the last one starts about one animation duration after the first
                val duration = layoutAnimationController.animation.duration.toFloat()
                // For a 300 ms animation and 12 cells: 300 / 12 = 25, minus 1 is 24, divided by
                // 300 gives a delay of 0.08, so each cell starts 24 ms after the one before it.
                layoutAnimationController.delay = (duration / count - 1f) / duration
            }
            val list = arrayListOf<CellState>()
            if (value != null) {
                for (i in value.grid.indices) {
                    // Every inner array is read up to the length of the first one, so a shorter
                    // inner array would throw.
                    for (j in value.grid[0].indices) {
                        val isCorrect = value.grid[i][j]
                        val color = if (isCorrect) correctCellColor else wrongCellColor
                        // A new cell shows the default color as its face and keeps its correct or
                        // wrong color in animateFromColor until it is opened.
                        list.add(CellState(defaultCardColor, color, i, j, isOpened = false, isCorrect = isCorrect))
                    }
                }
            }
            // A null info gives an empty list, which clears the grid.
            adapter.cells = list
            adapter.notifyDataSetChanged()
        }
    var locked: Boolean = false
        set(value) {
            field = value
            adapter.locked = value
            // The "lock" payload only refreshes clickability and leaves the card images alone.
            adapter.notifyItemRangeChanged(0, adapter.cells.size, "lock")
        }
    private var defaultCardColor = Color.BLUE
    private var correctCellColor = Color.GREEN
    private var wrongCellColor = Color.RED
    private val layoutAnimationController: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
    var onCellClickedListener: ((PowerMemoInfo, Int, Int) -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.PowerMemoView, R.attr.powerMemoViewStyle, 0
        ).apply {
            // Indices 0 to 2 are positions in R.styleable.PowerMemoView, and the blue, green and
            // red field values are the fallbacks.
            defaultCardColor = getColor(0, defaultCardColor)
            correctCellColor = getColor(1, correctCellColor)
            wrongCellColor = getColor(2, wrongCellColor)
            recycle()
        }
        adapter.cellTouchListener = CellFlipHandler(this)
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        recyclerView.layoutAnimation = layoutAnimationController
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, the only motion on a change is the rotation started by the
        // payload bind.
        recyclerView.itemAnimator = null
        addView(recyclerView)
    }

    fun closeOpenedCells() {
        adapter.cells = ArrayList(adapter.cells.mapIndexed { index, cellState ->
            if (cellState.isOpened) {
                // Swapping the two colors makes the color now showing the one flipped from, and
                // the hidden color the new face. notifyItemChanged is called before the new list
                // is assigned, but the rebind happens on a later layout pass, so it reads the
                // updated list.
                val updatedCell = cellState.copyWith(cellState.animateFromColor, cellState.cardColor, false)
                adapter.notifyItemChanged(index, "animate_flip")
                updatedCell
            } else {
                cellState
            }
        })
    }

    fun openCorrectCells() {
        adapter.cells = ArrayList(adapter.cells.mapIndexed { index, cellState ->
            if (cellState.isCorrect && !cellState.isOpened) {
                val updatedCell = cellState.copyWith(cellState.animateFromColor, cellState.cardColor, true)
                adapter.notifyItemChanged(index, "animate_flip")
                updatedCell
            } else {
                cellState
            }
        })
    }

    /**
     * cardColor is drawn on a full bind and after the flip's midpoint, animateFromColor before it,
     * and row and column hold the grid indices.
     */
    internal data class CellState(
        val cardColor: Int,
        val animateFromColor: Int,
        val row: Int,
        val column: Int,
        val isOpened: Boolean,
        val isCorrect: Boolean
    ) {
        /**
         * Only the colors and the open flag change, while position and correctness carry over.
         */
        fun copyWith(cardColor: Int, animateFromColor: Int, isOpened: Boolean): CellState =
            CellState(cardColor, animateFromColor, row, column, isOpened, isCorrect)
    }

    internal class PowerMemoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var cells: ArrayList<CellState> = ArrayList()
        var locked: Boolean = false
        var cellTouchListener: CellFlipHandler? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_power_memo, parent, false)
            return MemoHolder(view).apply {
                view.setOnTouchListener(MemoHolderTouchListener(this, this@PowerMemoAdapter))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MemoHolder
            val cell = cells[position]
            holder.imageView.apply {
                setImageDrawable(ColorDrawable(cell.cardColor))
                // The tag records the color on screen for CellFlipListener to compare against.
                tag = cell.cardColor
            }
            // While the grid is locked, no cell can be clicked, and open cells can't be clicked at
            // any time.
            holder.itemView.isClickable = !locked && !cell.isOpened
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Only the two known payloads take this path; an empty or unknown payload list falls
            // through to the full bind.
            if (payloads.filter { "animate_flip" == it || "lock" == it }.any()) {
                holder as MemoHolder
                val cell = cells[position]
                if (payloads.any { "animate_flip" == it }) {
                    val view = holder.imageView
                    // Resetting to 0 makes every flip start face-on; the 100 ms turn to 180
                    // degrees changes color at 90 degrees, when the card is edge-on.
                    view.rotationY = 0f
                    view.animate().setDuration(100).rotationY(180f)
                        .setUpdateListener(CellFlipListener(view, cell, this))
                        .withEndAction(DispatchRunnable5(view, 12.toByte())).start()
                }
                // Both payloads recompute clickability, because locking and opening each change
                // it.
                holder.itemView.isClickable = !locked && !cell.isOpened
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int {
            return cells.size
        }

        class MemoHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = itemView.findViewById(R.id.image)
        }
    }

}
