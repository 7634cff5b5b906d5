package de.dralelia.multiplication.table.ui.other_games.memo.generator

import android.os.Parcelable
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo
import kotlinx.parcelize.Parcelize

/**
 * A round's board: [rows] x [columns] cards of which [correctCells] are shown to remember, and
 * [lives] wrong cards allowed before the game is lost.
 */
@Parcelize
data class PowerMemoComplexity(
    val rows: Int,
    val columns: Int,
    val correctCells: Int,
    val lives: Int,
) : Parcelable {

    /** The next round remembers one card more; the board grows by a line once half of it is to remember. */
    fun next(): PowerMemoComplexity {
        val cells = correctCells + 1
        return if (cells * 2 > rows * columns && rows < MAX_SIZE) {
            copy(rows = rows + 1, columns = columns + 1, correctCells = cells)
        } else {
            copy(correctCells = cells.coerceAtMost(rows * columns - 1))
        }
    }

    /** A board with [correctCells] cards to remember at random places. */
    fun generate(random: kotlin.random.Random = kotlin.random.Random.Default): PowerMemoInfo {
        val correct = (0 until rows * columns).shuffled(random).take(correctCells).toSet()
        return PowerMemoInfo(List(rows) { r -> List(columns) { c -> (r * columns + c) in correct } })
    }

    companion object {
        const val MAX_SIZE = 6
    }
}
