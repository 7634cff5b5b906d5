/*
 * Maps each preferences snapshot from the source flow to the stored current level.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentLevelFlow(
    private val source: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A missing level key emits 1, so play starts at the first level before anything is saved.
        source.collect { preferences ->
            collector.emit(preferences[BlockPuzzleRepository.currentLevelKey] ?: 1)
        }
    }
}
