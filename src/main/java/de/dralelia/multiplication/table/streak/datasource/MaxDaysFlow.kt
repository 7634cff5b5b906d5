/*
 * Turns a preferences flow into an Int flow of the current streak's maximum days, with one value
 * per upstream snapshot.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys
import de.dralelia.multiplication.table.streak.model.domain.StreakType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the streak's max days, falling back to a seven-day streak.
class MaxDaysFlow(val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // An unset key does not yield 0 here; the default is read from StreakType.SEVEN, so
        // changing that entry's maxDays also changes this fallback.
        upstream.collect { value ->
            val maxDays = value[PreferencesKeys.currentStreakMaxDaysKey] ?: StreakType.SEVEN.maxDays
            // Each emit completes before the next snapshot is taken from upstream.
            collector.emit(maxDays)
        }
    }
}
