package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the day count of the current streak, or 0 when unset.
class DaysInRowCurrentStreakFlow(val upstream: Flow<Preferences>) : Flow<Int> {

    /**
     * Cold flow: every collector starts its own upstream collection, and unchanged counts are
     * emitted again whenever another key changes.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { value ->
            val currentCount = value[PreferencesKeys.daysInRowCurrentStreakKey] ?: 0
            collector.emit(currentCount)
        }
    }
}
