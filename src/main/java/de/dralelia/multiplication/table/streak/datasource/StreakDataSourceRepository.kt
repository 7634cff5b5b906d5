/*
 * Keeps the streak state in a Preferences DataStore named "streak" and exposes it as read flows
 * and suspend writers. Each read flow wraps the same dataStore.data in its own catch handler and a
 * dedicated flow class that picks one value out of the preferences, so a read failure goes to that
 * value's handler. Each writer runs one dataStore.edit transaction, which DataStore applies
 * atomically and in order with other edits. As a Singleton, one repository serves the whole app,
 * and several public flows are plain aliases of others.
 */
package de.dralelia.multiplication.table.streak.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Declared once at top level because DataStore allows only one active instance per file; the
 * delegate returns the same store for every Context that reads it.
 */
private val Context.streakDataStore: DataStore<Preferences> by preferencesDataStore(name = "streak")

@Singleton
class StreakDataSourceRepository @Inject constructor(@ApplicationContext context: Context) {

    // These are the key names as stored on disk; renaming one leaves the value saved under the old
    // name unreachable.
    object PreferencesKeys {
        val daysInRowKey = intPreferencesKey("days_in_row")
        val daysInRowCurrentStreakKey = intPreferencesKey("days_in_row_current_streak")
        val daysInRowTimeStampKey = longPreferencesKey("days_in_row_time_stamp")
        val currentStreakMaxDaysKey = intPreferencesKey("current_streak_max_days")
        val currentStreakSelectedKey = booleanPreferencesKey("current_streak_selected")
        val longestDaysInRowKey = intPreferencesKey("longest_days_in_row")
        val firstStartDateMidnightTimeKey = longPreferencesKey("first_start_date_midnight_time")
    }

    private val dataStore = context.streakDataStore

    val daysInRowFlow: Flow<Int> = DaysInRowFlow(dataStore.data.catch { catchDaysInRow(it) })

    val longestDaysInRowFlow: Flow<Int> =
        CurrentStreakMaxDaysFlow(dataStore.data.catch { longestDaysInRowCatch(it) })

    val daysInRowCurrentStreakFlow: Flow<Int> =
        DaysInRowCurrentStreakFlow(dataStore.data.catch { catchDaysInRowCurrentStreak(it) })

    val daysInRowTimeStampFlow: Flow<Long> =
        DaysInRowTimeStampFlow(dataStore.data.catch { catchDaysInRowTimeStamp(it) })

    val currentStreakMaxDaysFlow: Flow<Int> =
        MaxDaysFlow(dataStore.data.catch { catchCurrentStreakMaxDays(it) })

    val isCurrentStreakSelectedFlow: Flow<Boolean> =
        CurrentStreakSelectedFlow(dataStore.data.catch { catchIsCurrentStreakSelected(it) })

    val lastTrackedTimeFlow: Flow<Long> =
        FirstStartDateMidnightTimeStampFlow(dataStore.data.catch { catchFirstStartDateMidnightTimeStamp(it) })

    // streakDaysFlow and streakLengthFlow are the very same flow object as
    // currentStreakMaxDaysFlow.
    val streakDaysFlow: Flow<Int> = currentStreakMaxDaysFlow

    val streakLengthFlow: Flow<Int> = currentStreakMaxDaysFlow

    // Builds a fresh flow on each call, bound to the given start-of-day millis; isDayTracked
    // returns this same kind of flow.
    fun isDayIsActiveFlow(startOfDayInMillis: Long): Flow<Boolean> =
        IsDayIsActiveFlow(dataStore.data.catch { isDayIsActiveCatch(it) }, startOfDayInMillis)

    fun isDayTracked(startOfDayInMillis: Long): Flow<Boolean> = isDayIsActiveFlow(startOfDayInMillis)

    suspend fun incrementDaysInRow() {
        dataStore.edit { incrementDaysInRowPreferences(it) }
    }

    suspend fun incrementDaysInRowCurrentStreak() {
        dataStore.edit { incrementDaysInRowCurrentStreakPreferences(it) }
    }

    suspend fun resetDaysInRow() {
        dataStore.edit { it.resetDaysInRowEdit() }
    }

    suspend fun resetDaysInRowCurrentStreak() {
        dataStore.edit { it.resetDaysInRowCurrentStreakEdit() }
    }

    suspend fun setDaysInRowTimeStamp(timestamp: Long) {
        dataStore.edit { it.setDaysInRowTimeStampEdit(timestamp) }
    }

    suspend fun setDayIsActive(day: Long) {
        dataStore.edit { it.setDayIsActiveEdit(day) }
    }

    suspend fun setLongestDaysInRow(days: Int) {
        dataStore.edit { SetLongestDaysInRowAction(days)(it) }
    }

    // filter collects the matching keys into a new list before any removal, so removing keys
    // inside forEach does not disturb the scan. Every key whose name ends in _day_activity is
    // dropped in this single transaction.
    suspend fun clearAllDayActivities() {
        dataStore.edit { preferences ->
            preferences.asMap().keys
                .filter { it.name.endsWith("_day_activity") }
                .forEach { preferences.remove(it) }
        }
    }

    suspend fun updateStreakType(days: Int) {
        dataStore.edit { it.setCurrentStreakMaxDaysEdit(days) }
    }

    suspend fun refreshStreakState() {
        dataStore.edit { it.setCurrentStreakSelectedEdit() }
    }
}
