/*
 * Exposes the stored first-start midnight timestamp as a Flow of Long, emitting one value per
 * preferences snapshot.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstStartDateMidnightTimeStampFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // When the key has never been written, 0L is emitted instead, which a collector cannot
        // tell apart from a stored zero.
        upstream.collect { preferences ->
            collector.emit(preferences[StreakDataSourceRepository.PreferencesKeys.firstStartDateMidnightTimeKey] ?: 0L)
        }
    }
}
