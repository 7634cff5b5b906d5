/*
 * Models one grid cell of the sock game: which sock it holds, whether it is still in play, and how
 * it is highlighted.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model

data class SockCell(
    val cellId: Int,
    val sockType: Int?, // null — шкарпетка відсутня
    val sockDrawableRes: Int?, // Малюнок шкарпетки
    val isActive: Boolean = true,
    val selectionState: SelectionState = SelectionState.NONE
) {
    /**
     * True only when this cell holds a sock, is active, and another active cell in selectedCells
     * has the same type. This cell itself is excluded by its cellId.
     */
    fun hasSameTypeOthers(selectedCells: List<SockCell>): Boolean {
        val type = sockType ?: return false
        if (!isActive) return false
        return selectedCells.count { other ->
            other.sockType == type && other.cellId != cellId && other.isActive
        } > 0
    }

    enum class SelectionState {
        NONE,
        SELECTED,
        WRONG,
        MATCHED
    }
}
