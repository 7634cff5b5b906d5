/*
 * Data-binding adapters for Sudoku text views: one maps a numeric textStyle to a typeface style,
 * and the other styles a note cell by matching its own digit against the field's notes.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.utils

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField

@BindingAdapter(value = ["android:textStyle"])
fun setTypefaceStyle(view: TextView, style: Int) {
    // Values other than 0 and 1 leave the typeface unchanged.
    when (style) {
        0 -> view.setTypeface(null, Typeface.NORMAL)
        1 -> view.setTypeface(null, Typeface.BOLD)
    }
}

@BindingAdapter("cellItem")
fun bindCell(view: TextView, field: SudokuUiField) {
    // The view's text must be the cell's digit, because non-numeric text makes toInt throw.
    val cellValue = view.text.toString().toInt()
    val note = field.notes.find { it.number == cellValue }
    view.setBackgroundColor(
        view.context.getColor(
            if (note?.isSelected == true) {
                R.color.sudoku_selected_number
            } else
                android.R.color.transparent
        )
    )
    view.setTextColor(view.context.getColor(R.color.material_grey_50))
    // INVISIBLE keeps the view's space, so hiding one note does not shift the others.
    view.visibility = if (field.hasNote(cellValue)) View.VISIBLE else View.INVISIBLE
}
