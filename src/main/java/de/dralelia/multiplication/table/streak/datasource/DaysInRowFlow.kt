/*
 * Wraps a preferences flow as an Int flow; every collect call starts its own upstream collection
 * and turns each snapshot into one value.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the days-in-row count, or 0 when unset.
class DaysInRowFlow(val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { value ->
            val daysInRow = value[PreferencesKeys.daysInRowKey] ?: 0
            // Emitting inside the upstream lambda makes the upstream wait until the collector has
            // handled each value.
            collector.emit(daysInRow)
        }
    }
}
