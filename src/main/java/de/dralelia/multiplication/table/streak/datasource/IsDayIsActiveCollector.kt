/*
 * Turns each Preferences snapshot into whether one day is marked active, and emits that Boolean to
 * the wrapped collector.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IsDayIsActiveCollector(
    private val collector: FlowCollector<Boolean>,
    private val day: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // For day 5 the key is "5_day_activity"; a missing entry emits false.
        val isActive = value[booleanPreferencesKey(String.format("%s_day_activity", day.toString()))] ?: false
        collector.emit(isActive)
    }
}
