/*
 * Turns a preferences flow into a Long flow, reading one key per upstream snapshot and emitting
 * the results in the same order.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the days-in-row timestamp, or 0 when unset.
class DaysInRowTimeStampFlow(val upstream: Flow<Preferences>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // An absent key maps to 0L, so collectors cannot tell an unset timestamp from a stored
        // zero.
        upstream.collect { value ->
            val timeStamp = value[PreferencesKeys.daysInRowTimeStampKey] ?: 0L
            collector.emit(timeStamp)
        }
    }
}
