/*
 * Maps each preferences snapshot to the saved high score, emitting 0 until one is stored.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighScoreFlow(
    private val source: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits once per upstream snapshot, so the same value can repeat.
        source.collect { preferences ->
            collector.emit(preferences[BlockPuzzleRepository.highScoreKey] ?: 0)
        }
    }
}
