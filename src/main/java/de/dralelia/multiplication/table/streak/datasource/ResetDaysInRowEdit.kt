/*
 * Zeroes the stored days-in-row count as a MutablePreferences extension, for use inside a
 * DataStore edit block.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys

/**
 * Resets the days-in-row count to zero.
 */
fun MutablePreferences.resetDaysInRowEdit() {
    // Creates the key if it is absent, so later reads find 0 rather than no value.
    this[PreferencesKeys.daysInRowKey] = 0
}
