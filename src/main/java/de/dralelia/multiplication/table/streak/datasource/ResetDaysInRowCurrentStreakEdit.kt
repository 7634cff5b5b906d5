package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys

/**
 * Resets the days-in-row count of the current streak to zero.
 */
fun MutablePreferences.resetDaysInRowCurrentStreakEdit() {
    // Only the current-streak count is cleared; the overall days-in-row count and its timestamp
    // keep their values.
    this[PreferencesKeys.daysInRowCurrentStreakKey] = 0
}
