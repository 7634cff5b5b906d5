package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.MiscUtils

internal fun incrementDaysInRowCurrentStreakPreferences(preferences: MutablePreferences) {
    val daysInRowCurrentStreakKey = StreakDataSourceRepository.PreferencesKeys.daysInRowCurrentStreakKey
    // A missing key counts as 0, so the first call stores 1, then 2.
    val daysInRowCurrentStreakValue = preferences[daysInRowCurrentStreakKey] ?: 0
    MiscUtils.putIntPreference(daysInRowCurrentStreakValue + 1, preferences, daysInRowCurrentStreakKey)
}
