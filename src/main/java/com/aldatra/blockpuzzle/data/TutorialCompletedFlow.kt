/*
 * Reports whether the tutorial is marked completed, re-read from each preferences snapshot.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TutorialCompletedFlow(
    private val source: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An absent flag emits false, so the tutorial counts as not completed.
        source.collect { preferences ->
            collector.emit(preferences[BlockPuzzleRepository.tutorialCompletedKey] ?: false)
        }
    }
}
