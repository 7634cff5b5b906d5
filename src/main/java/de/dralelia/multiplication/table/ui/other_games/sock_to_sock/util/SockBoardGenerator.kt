/*
 * Picks sock drawables and finds sock matches, with no state between calls. Drawable ids come from
 * resource names built from the sock number. Pair searches scan active cells in list order.
 * Unpaired detection counts each value's occurrences.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util

import android.app.Application

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell

import kotlin.collections.eachCount

object SockBoardGenerator {
    
    /**
     * Looks up the drawable named "ic_sock_<sockType>". getIdentifier returns 0 when no such
     * drawable exists, and then ic_sock_7 is used, so both branches give a non-null id.
     */
    fun getSockDrawableId(context: Application, sockType: Int): Int? {
        val resourceName = "ic_sock_$sockType"
        val resID = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return if (resID != 0) resID else R.drawable.ic_sock_7
    }
    
    /**
     * Returns the cellIds of the earliest two active cells with equal sockType; for active types
     * [3,5,3] it gives the first and third cells' ids, and with no match it gives Pair(0, 1).
     */
    fun findFirstMatchingPair(cells: List<SockCell>): Pair<Int, Int> {
        val activeCells = cells.filter { it.isActive && it.sockType != null }
        
        if (activeCells.size < 2) return Pair(0, 1)
        
        for (i in activeCells.indices) {
            val cell1 = activeCells[i]
            for (j in i + 1 until activeCells.size) {
                val cell2 = activeCells[j]
                if (cell1.sockType == cell2.sockType) {
                    return Pair(cell1.cellId, cell2.cellId)
                }
            }
        }
        
        return Pair(0, 1)
    }

    /**
     * Keeps values that occur exactly once, so [4,4,7,9,9,9] yields [7]; a value seen three times
     * is also left out.
     */
    fun findUnpairedSocksComplex(socks: ArrayList<Int>): ArrayList<Int> {
        // Находим все носки, которых нет в парах
        val frequency = socks.groupingBy { it }.eachCount()
        return ArrayList(frequency.filter { it.value == 1 }.keys)
    }

    /**
     * Eight fixed two-element lists of integers.
     */
    val sockPairs = listOf(
        listOf(1, 11),
        listOf(2, 23),
        listOf(3, 10),
        listOf(5, 24),
        listOf(8, 29),
        listOf(13, 14),
        listOf(16, 17),
        listOf(21, 22)
    )
}
