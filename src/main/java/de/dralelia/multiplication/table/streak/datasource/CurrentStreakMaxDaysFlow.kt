/*
 * Turns a stream of stored preferences into a stream of the longest-days-in-row count, read
 * through the key held by the repository.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentStreakMaxDaysFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits one value per upstream snapshot, so each collector restarts the upstream
        // collection; a missing key yields 0.
        upstream.collect { preferences ->
            collector.emit(preferences[StreakDataSourceRepository.PreferencesKeys.longestDaysInRowKey] ?: 0)
        }
    }
}
