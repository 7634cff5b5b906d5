package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Marks the given day as active.
 *
 * The boolean preference key is named "<day>_day_activity" and its value is set to true.
 *
 * @param day The value identifying the day to mark as active.
 */
fun MutablePreferences.setDayIsActiveEdit(day: Long) {
    set(booleanPreferencesKey(String.format("%s_day_activity", day.toString())), true)
}
