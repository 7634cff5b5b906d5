package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys

/**
 * Sets the current streak max value to [maxDays].
 */
fun MutablePreferences.setCurrentStreakMaxDaysEdit(maxDays: Int) {
    // This function does no range check, so any Int passed as maxDays goes on unchanged.
    this[PreferencesKeys.currentStreakMaxDaysKey] = maxDays
}
