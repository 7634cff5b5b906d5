package de.dralelia.multiplication.table.ui.other_games.sudoku

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudokuScreenTest {

    /** Home opens the level list; picking "very easy" starts that board; typing every answer solves it. */
    @Test
    fun pickLevelAndSolveTheBoard() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val levels = Robolectric.buildActivity(SudokuActivity::class.java, Intent(app, SudokuActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = levels.findViewById<RecyclerView>(R.id.rvLevels)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gameIntent = shadowOf(levels).nextStartedActivity
        assertEquals(SudokuActivity::class.java.name, gameIntent.component!!.className)

        val game = Robolectric.buildActivity(SudokuActivity::class.java, gameIntent).setup().get()
        val vm = game.viewModel
        val numbers = game.findViewById<LinearLayout>(R.id.numbersContainer)
        val empty = vm.fields.value!!.map { it as SudokuUiField }.filter { !it.isFixed }
        assertEquals(SudokuMode.VERY_EASY.quantityOfEmptyFields, empty.size)
        for (f in empty) {
            vm.onFieldClick(vm.fields.value!![f.index] as SudokuUiField)
            (numbers.getChildAt(f.solution - 1) as Button).performClick()
        }
        assertFalse(vm.isGameActive.value!!)
        assertTrue(vm.fields.value!!.all { (it as SudokuUiField).isCompleted })
    }
}
