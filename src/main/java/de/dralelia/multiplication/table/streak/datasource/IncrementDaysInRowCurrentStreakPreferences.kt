/*
 * Adds one to the current-streak day count stored under daysInRowCurrentStreakKey in the given
 * mutable preferences.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal fun incrementDaysInRowCurrentStreakPreferences(preferences: MutablePreferences) {
    val daysInRowCurrentStreakKey = StreakDataSourceRepository.PreferencesKeys.daysInRowCurrentStreakKey
    // A missing entry counts as 0, so the first call stores 1.
    val daysInRowCurrentStreakValue = preferences[daysInRowCurrentStreakKey] ?: 0
    preferences[daysInRowCurrentStreakKey] = daysInRowCurrentStreakValue + 1
}
