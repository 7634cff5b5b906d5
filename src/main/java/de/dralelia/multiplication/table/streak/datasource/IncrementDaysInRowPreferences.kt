/*
 * Adds one to the day count stored under daysInRowKey in the given mutable preferences.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal fun incrementDaysInRowPreferences(preferences: MutablePreferences) {
    val daysInRowKey = StreakDataSourceRepository.PreferencesKeys.daysInRowKey
    // An absent entry is read as 0, so the first increment stores 1.
    val daysInRowValue = preferences[daysInRowKey] ?: 0
    preferences[daysInRowKey] = daysInRowValue + 1
}
