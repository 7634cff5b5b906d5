/*
 * Holds a day count and, when invoked on a MutablePreferences, stores it under the
 * longest-days-in-row key, replacing any earlier value without comparing them.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences


internal class SetLongestDaysInRowAction(
    private val days: Int
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[StreakDataSourceRepository.PreferencesKeys.longestDaysInRowKey] = days
    }
}
