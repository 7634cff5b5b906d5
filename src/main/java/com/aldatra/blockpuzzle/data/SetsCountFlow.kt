/*
 * Maps each Preferences snapshot from source to the stored sets count, using defaultValue while
 * the key is absent.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetsCountFlow(
    private val source: Flow<Preferences>,
    private val defaultValue: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits once per snapshot, even when the count is unchanged.
        source.collect { prefs ->
            collector.emit(prefs[BlockPuzzleRepository.setsCountKey] ?: defaultValue)
        }
    }
}
