/*
 * Persists game progress in a preferences DataStore: the chosen difficulty, a completed-level
 * count per difficulty, and a tutorial-shown flag. The two flows re-derive these values from every
 * DataStore emission and fill in defaults, while the suspend setters write through edit
 * transactions. Callers share one instance obtained from getInstance.
 */
package com.aldatra.mathsprint.data

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.aldatra.mathsprint.MathSprintDifficulty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MathSprintRepository(application: Application) {
    private val dataStore = application.applicationContext.dataStore

    /**
     * A missing stored key, or one that matches no enum entry, falls back to EASY.
     */
    val savedProgressFlow: Flow<MathSprintSavedProgress> = dataStore.data.map { preferences ->
        val selectedDifficulty = preferences[selectedDifficultyKey]
            ?.let { key -> MathSprintDifficulty.entries.firstOrNull { it.configKey == key } }
            ?: MathSprintDifficulty.EASY
        // Every difficulty gets an entry, defaulting to 0 when it has never been incremented, so
        // the map always covers the whole enum.
        val completedLevels = MathSprintDifficulty.entries.associateWith { difficulty ->
            preferences[intPreferencesKey("completed_${difficulty.configKey}")] ?: 0
        }
        MathSprintSavedProgress(
            selectedDifficulty = selectedDifficulty,
            completedLevels = completedLevels,
        )
    }

    /**
     * An absent flag reads as false.
     */
    val tutorialShownFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[tutorialShownKey] == true
    }

    suspend fun incrementCompleted(difficulty: MathSprintDifficulty) {
        val key = intPreferencesKey("completed_${difficulty.configKey}")
        // The read and the write happen inside one edit transaction, so two concurrent increments
        // starting from 2 end at 4.
        dataStore.edit { prefs ->
            prefs[key] = (prefs[key] ?: 0) + 1
        }
    }

    suspend fun setSelectedDifficulty(difficulty: MathSprintDifficulty) {
        dataStore.edit { prefs ->
            prefs[selectedDifficultyKey] = difficulty.configKey
        }
    }

    suspend fun setTutorialShown() {
        dataStore.edit { prefs ->
            prefs[tutorialShownKey] = true
        }
    }

    companion object {
        private val selectedDifficultyKey = stringPreferencesKey("selected_difficulty")
        private val tutorialShownKey = booleanPreferencesKey("tutorial_shown")

        @Volatile
        private var instance: MathSprintRepository? = null

        fun getInstance(application: Application): MathSprintRepository {
            // The volatile read skips the lock once an instance is set. The second check inside
            // the lock stops two threads from each constructing one. The first application passed
            // is kept and any later ones are ignored.
            return instance ?: synchronized(this) {
                instance ?: MathSprintRepository(application).also { instance = it }
            }
        }
    }
}
