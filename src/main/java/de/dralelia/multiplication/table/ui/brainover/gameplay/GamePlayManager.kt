/*
 * Lowers the stored hint count by one, reading the current value once from the repository flow and
 * writing back only when the result is not negative.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import kotlinx.coroutines.flow.first

class GamePlayManager(
    private val repository: DataSourceRepository
) {
    suspend fun decreaseHintCount() {
        val counts = repository.hintCount.first() - 1
        // Never store a negative hint count
        if (counts >= 0) {
            repository.updateHintCount(counts)
        }
    }
}
