/*
 * Maps each preferences snapshot from upstream to whether the current-streak-selected flag is set.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentStreakSelectedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream emission produces one Boolean, even when the flag itself did not change;
        // an absent key is read as false, so an empty store reports unselected.
        upstream.collect { preferences ->
            collector.emit(
                preferences[StreakDataSourceRepository.PreferencesKeys.currentStreakSelectedKey]
                    ?: false
            )
        }
    }
}
