/*
 * Stores the contour game's progress in a Preferences DataStore: the highest level reached and
 * whether the tutorial was shown. Reads take one snapshot of the data flow and fall back to 0 or
 * false when a key is missing. Writes go through edit, so each change is applied as one
 * transaction.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository pattern
 *
 * Wrapper over [androidx.datastore.preferences.core.Preferences]
 */
internal class ContourDataSourceRepository(context: Context) {

    private val dataStore: DataStore<Preferences> = context.contourDataStore

    private object PreferencesKeys {
        val currentLevelKey = intPreferencesKey(name = "current_level")
        val tutorialShownKey = booleanPreferencesKey(name = "tutorial_shown")
    }

    /**
     * Sets the level to 0, the same value a missing key reads as, and leaves the tutorial flag
     * unchanged.
     */
    suspend fun resetProgress() {
        dataStore.edit { settings ->
            settings[PreferencesKeys.currentLevelKey] = 0
        }
    }

    suspend fun getCurrentLevel(): Int {
        // first() stops collecting after the first emission, so this returns the current value
        // once rather than watching for changes.
        return dataStore.data
            .catch { exception ->
                handleStoreError(exception)
            }
            .map { preferences ->
                preferences[PreferencesKeys.currentLevelKey] ?: 0
            }
            .first()
    }

    suspend fun isTutorialShown(): Boolean {
        return dataStore.data
            .catch { exception ->
                handleStoreError(exception)
            }
            .map { preferences ->
                preferences[PreferencesKeys.tutorialShownKey] ?: false
            }
            .first()
    }

    suspend fun markTutorialShown() {
        dataStore.edit { settings ->
            settings[PreferencesKeys.tutorialShownKey] = true
        }
    }

    suspend fun updateCurrentLevel(level: Int) {
        dataStore.edit { settings ->
            val currentFoundLevel = settings[PreferencesKeys.currentLevelKey] ?: 0
            // The stored level only rises: with 5 stored, 3 leaves it at 5 and 7 replaces it.
            if (level > currentFoundLevel) {
                settings[PreferencesKeys.currentLevelKey] = level
            }
        }
    }

    companion object {

        // Singleton scheme
        @Volatile
        private var INSTANCE: ContourDataSourceRepository? = null

        fun getInstance(context: Context): ContourDataSourceRepository {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads from each building an
                // instance. Later calls ignore their context argument.
                val instance = INSTANCE ?: ContourDataSourceRepository(context).also { INSTANCE = it }
                return instance
            }
        }
    }
}
