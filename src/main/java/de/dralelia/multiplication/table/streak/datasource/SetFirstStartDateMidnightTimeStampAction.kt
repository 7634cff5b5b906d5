/*
 * Captures a timestamp at construction and writes it under the first-start key when invoked with a
 * MutablePreferences.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetFirstStartDateMidnightTimeStampAction(
    private val timestamp: Long
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Overwrites any value already stored under this key.
        preferences[StreakDataSourceRepository.PreferencesKeys.firstStartDateMidnightTimeKey] = timestamp
    }
}
