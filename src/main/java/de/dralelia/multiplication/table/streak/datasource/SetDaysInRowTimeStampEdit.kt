package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys

/**
 * Stores the days-in-row timestamp.
 */
fun MutablePreferences.setDaysInRowTimeStampEdit(timestamp: Long) {
    set(PreferencesKeys.daysInRowTimeStampKey, timestamp)
}
