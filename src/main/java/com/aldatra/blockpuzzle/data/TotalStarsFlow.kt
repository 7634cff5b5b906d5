/*
 * Emits the total of all per-level star counts for every preferences snapshot, read through the
 * repository.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalStarsFlow(
    private val source: Flow<Preferences>,
    private val repository: BlockPuzzleRepository,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // With no stars recorded the map is empty and the sum is 0.
        source.collect { preferences ->
            collector.emit(repository.readStars(preferences).values.sum())
        }
    }
}
