/*
 * Shows a sudoku board in a RecyclerView as two kinds of item: placeholders that draw only grid
 * lines, and fields that show a value, a notes grid, colours and lines. getItemViewType picks the
 * kind from isPlaceholder, getBinding inflates the matching layout by hand, and bind casts the
 * item and binding to that kind. Taps on a field go to the view model's onFieldClick. cellSize is
 * shared state that onBindViewHolder applies to every item's square, so set it before items are
 * bound.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.aldatra.core.adapter.BaseListAdapter

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemSudokuFieldBinding
import de.dralelia.multiplication.table.databinding.ItemSudokuFieldPlaceholderBinding
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.BaseSudokuField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiFieldPlaceholder
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuViewModel
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.bindCell

class SudokuAdapter(
    val viewModel: SudokuViewModel,
) : BaseListAdapter<BaseSudokuField>(
    object : DiffUtil.ItemCallback<BaseSudokuField>() {
        /**
         * For fields, value and isFixed are part of identity. Entering a value therefore shows as
         * a remove plus an insert, not as a content change. Items of different kinds are never the
         * same.
         */
        override fun areItemsTheSame(oldItem: BaseSudokuField, newItem: BaseSudokuField): Boolean {
            return if (oldItem is SudokuUiField && newItem is SudokuUiField) {
                oldItem.index == newItem.index && oldItem.isFixed == newItem.isFixed && oldItem.value == newItem.value
            } else if (oldItem is SudokuUiFieldPlaceholder && newItem is SudokuUiFieldPlaceholder) {
                oldItem.index == newItem.index
            } else {
                false
            }
        }

        /**
         * Fields compare by equals, so any changed flag, such as selection or error, rebinds the
         * item. Placeholders compare only index, so one at the same index counts as unchanged
         * whatever its line flags.
         */
        override fun areContentsTheSame(
            oldItem: BaseSudokuField,
            newItem: BaseSudokuField,
        ): Boolean {
            return if (oldItem is SudokuUiField && newItem is SudokuUiField) {
                oldItem == newItem
            } else if (oldItem is SudokuUiFieldPlaceholder && newItem is SudokuUiFieldPlaceholder) {
                oldItem.index == newItem.index
            } else {
                false
            }
        }
    }
) {
    // View type codes from getItemViewType; getBinding and bind switch on them.
    companion object {
        private const val PLACEHOLDER_TYPE = 1
        private const val FIELD_TYPE = 2
    }

    // Edge length applied to each item's field view in onBindViewHolder; while it stays 0, every
    // square is laid out at 0 by 0.
    var cellSize: Int = 0


    // Any viewType other than PLACEHOLDER_TYPE inflates the full field layout.
    override fun getBinding(group: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(group.context)
        return when (viewType) {
            PLACEHOLDER_TYPE -> inflatePlaceholderBinding(inflater, group)
            else -> inflateFieldBinding(inflater, group)
        }
    }

    private fun inflatePlaceholderBinding(inflater: LayoutInflater, group: ViewGroup): ItemSudokuFieldPlaceholderBinding {
        val view = inflater.inflate(R.layout.item_sudoku_field_placeholder, group, false)
        val root = view as ConstraintLayout
        // The field view is not kept in the placeholder binding, but the lookup still makes
        // inflation fail if the view is absent. onBindViewHolder later resizes that view.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.field) ?: missingView(view, R.id.field)
        val xLine = ViewBindings.findChildViewById<View>(view, R.id.xLine) ?: missingView(view, R.id.xLine)
        val yLine = ViewBindings.findChildViewById<View>(view, R.id.yLine) ?: missingView(view, R.id.yLine)
        return ItemSudokuFieldPlaceholderBinding(root, xLine, yLine)
    }

    // Each child is looked up by id and passed to the binding's constructor in its parameter
    // order; any missing id throws through missingView.
    private fun inflateFieldBinding(inflater: LayoutInflater, group: ViewGroup): ItemSudokuFieldBinding {
        val view = inflater.inflate(R.layout.item_sudoku_field, group, false)
        val one = ViewBindings.findChildViewById<TextView>(view, R.id.one) ?: missingView(view, R.id.one)
        val two = ViewBindings.findChildViewById<TextView>(view, R.id.two) ?: missingView(view, R.id.two)
        val three = ViewBindings.findChildViewById<TextView>(view, R.id.three) ?: missingView(view, R.id.three)
        val four = ViewBindings.findChildViewById<TextView>(view, R.id.four) ?: missingView(view, R.id.four)
        val five = ViewBindings.findChildViewById<TextView>(view, R.id.five) ?: missingView(view, R.id.five)
        val six = ViewBindings.findChildViewById<TextView>(view, R.id.six) ?: missingView(view, R.id.six)
        val seven = ViewBindings.findChildViewById<TextView>(view, R.id.seven) ?: missingView(view, R.id.seven)
        val eight = ViewBindings.findChildViewById<TextView>(view, R.id.eight) ?: missingView(view, R.id.eight)
        val nine = ViewBindings.findChildViewById<TextView>(view, R.id.nine) ?: missingView(view, R.id.nine)
        val cellContainer =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cellContainer) ?: missingView(view, R.id.cellContainer)
        val root = view as ConstraintLayout
        val fieldContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.field) ?: missingView(view, R.id.field)
        val xLine = ViewBindings.findChildViewById<View>(view, R.id.xLine) ?: missingView(view, R.id.xLine)
        val yLine = ViewBindings.findChildViewById<View>(view, R.id.yLine) ?: missingView(view, R.id.yLine)
        val contentCell = ViewBindings.findChildViewById<TextView>(view, R.id.contentCell) ?: missingView(view, R.id.contentCell)
        return ItemSudokuFieldBinding(
            root, one, two, three, four, five, six, seven, eight, nine,
            cellContainer, fieldContainer, xLine, yLine, contentCell
        )
    }

    // A required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // isPlaceholder must agree with the item's class, because bind casts to
    // SudokuUiFieldPlaceholder or SudokuUiField from this type and a mismatch throws
    // ClassCastException.
    override fun getItemViewType(position: Int): Int {
        val field = getItem(position)
        return if (field.isPlaceholder) PLACEHOLDER_TYPE else FIELD_TYPE
    }

    override fun bind(viewHolder: BaseViewHolder, item: BaseSudokuField, positionInAdapter: Int) {
        val field = item as BaseSudokuField
        when (getItemViewType(positionInAdapter)) {
            PLACEHOLDER_TYPE -> {
                val binding = viewHolder.binding as ItemSudokuFieldPlaceholderBinding
                field as SudokuUiFieldPlaceholder
                binding.xLine.isVisible = field.hasXLine
                binding.yLine.isVisible = field.hasYLine
            }

            FIELD_TYPE -> {
                val binding = viewHolder.binding as ItemSudokuFieldBinding
                field as SudokuUiField
                // The listener captures this bound field instance, and each rebind replaces it, so
                // a tap reports the data shown at the last bind.
                binding.fieldContainer.setOnClickListener {
                    viewModel.onFieldClick(field)
                }

                setupCellBackground(binding, field)
                setupContent(binding, field)
                setupList(binding, field)
            }
        }
    }

    // The notes grid is visible only when the field has notes; the nine TextViews are filled by
    // bindCell whether or not it shows.
    private fun setupList(binding: ItemSudokuFieldBinding, field: SudokuUiField) {
        binding.cellContainer.isVisible = field.notes.toList().isNotEmpty()
        bindCell(binding.one, field)
        bindCell(binding.two, field)
        bindCell(binding.three, field)
        bindCell(binding.four, field)
        bindCell(binding.five, field)
        bindCell(binding.six, field)
        bindCell(binding.seven, field)
        bindCell(binding.eight, field)
        bindCell(binding.nine, field)
        binding.xLine.isVisible = field.hasXLine
        binding.yLine.isVisible = field.hasYLine
    }

    private fun setupContent(binding: ItemSudokuFieldBinding, field: SudokuUiField) {
        // Visible when a value is set or there are no notes. A cell with notes and no value shows
        // only the notes grid, while a cell with a value and notes shows both.
        binding.contentCell.isVisible =
            field.value != null || field.notes.toList().isEmpty()
        binding.contentCell.text = if (field.isHintShown) {
            field.hintText
        } else {
            field.valueText
        }

        // Error takes priority over value highlight, which takes priority over the primary colour.
        val contentTint = when {
            field.hasError -> R.color.sudoku_cell_error
            field.isValueHighlighted -> R.color.sudoku_cell_highlight
            else -> R.color.sudoku_cell_primary
        }

        binding.contentCell.setTextColor(
            binding.contentCell.context.getColor(contentTint)
        )
    }

    private fun setupCellBackground(binding: ItemSudokuFieldBinding, field: SudokuUiField) {
        // Completed wins over everything. In an odd region only isHighlighted is checked, so a
        // selected odd-region cell keeps the odd colour; the selected colour applies only to cells
        // outside odd regions.
        val backgroundColor = when {
            field.isCompleted -> R.color.sudoku_cell_completed
            field.isOddRegion -> {
                if (field.isHighlighted) R.color.sudoku_cell_region_heighlighted else R.color.sudoku_cell_regin_odd
            }

            field.isSelected -> R.color.sudoku_cell_selected
            else -> R.color.sudoku_cell_region_base
        }
        binding.fieldContainer.setBackgroundColor(binding.fieldContainer.context.getColor(backgroundColor))
    }


    // After the base handling, the field view, present in both layouts, is resized to cellSize.
    // With cellSize 120, for example, every item becomes 120 by 120 pixels. Reassigning
    // layoutParams makes the view request a new layout.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val square = holder.itemView.findViewById<View>(R.id.field)
        val lp = square.layoutParams
        lp.height = cellSize
        lp.width = cellSize
        square.layoutParams = lp
    }

}
