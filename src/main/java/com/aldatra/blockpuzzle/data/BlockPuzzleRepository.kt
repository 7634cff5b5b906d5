package com.aldatra.blockpuzzle.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BlockPuzzleRepository(context: Context) {

    private val gson = Gson()
    /**
     * Application context keeps the singleton from holding an Activity.
     */
    private val dataStore = (context.applicationContext).dataStore

    val currentLevelFlow: Flow<Int> = dataStore.data.map { prefs ->
        prefs[currentLevelKey] ?: 3
    }

    val highScoreFlow: Flow<Int> = dataStore.data.map { prefs ->
        prefs[highScoreKey] ?: 0
    }

    val tutorialCompletedFlow: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[tutorialCompletedKey] ?: false
    }

    val starsFlow: Flow<Map<Int, Int>> = dataStore.data.map { prefs ->
        readStars(prefs)
    }

    suspend fun addBacks(delta: Int, defaultStartingBacks: Int) {
        dataStore.edit { prefs ->
            val current = prefs[backsCountKey] ?: defaultStartingBacks
            // The sum is clamped at zero: current 1 with delta -3 stores 0.
            val next = current + delta
            prefs[backsCountKey] = if (next < 0) 0 else next
        }
    }

    suspend fun addBombs(delta: Int, defaultStartingBombs: Int) {
        dataStore.edit { prefs ->
            val current = prefs[bombsCountKey] ?: defaultStartingBombs
            val next = current + delta
            prefs[bombsCountKey] = if (next < 0) 0 else next
        }
    }

    suspend fun addSets(delta: Int, defaultStartingSets: Int) {
        dataStore.edit { prefs ->
            val current = prefs[setsCountKey] ?: defaultStartingSets
            val next = current + delta
            prefs[setsCountKey] = if (next < 0) 0 else next
        }
    }

    suspend fun clearSavedGame() {
        dataStore.edit { prefs ->
            prefs.remove(savedGameKey)
        }
    }

    suspend fun consumeBack(defaultStartingBacks: Int): Boolean {
        var consumed = false
        // The flag is set inside the atomic edit, so the result is true only when a unit was
        // actually taken; a stored 0 gives false and writes nothing.
        dataStore.edit { prefs ->
            val current = prefs[backsCountKey] ?: defaultStartingBacks
            if (current > 0) {
                prefs[backsCountKey] = current - 1
                consumed = true
            }
        }
        return consumed
    }

    suspend fun consumeBomb(defaultStartingBombs: Int): Boolean {
        var consumed = false
        dataStore.edit { prefs ->
            val current = prefs[bombsCountKey] ?: defaultStartingBombs
            if (current > 0) {
                prefs[bombsCountKey] = current - 1
                consumed = true
            }
        }
        return consumed
    }

    suspend fun consumeSet(defaultStartingSets: Int): Boolean {
        var consumed = false
        dataStore.edit { prefs ->
            val current = prefs[setsCountKey] ?: defaultStartingSets
            if (current > 0) {
                prefs[setsCountKey] = current - 1
                consumed = true
            }
        }
        return consumed
    }

    suspend fun loadSavedGame(): SavedGame? {
        val prefs = dataStore.data.first()
        val json = prefs[savedGameKey] ?: return null
        // A malformed saved game reads as no saved game.
        return runCatching { gson.fromJson(json, SavedGame::class.java) }.getOrNull()
    }

    private fun readStars(prefs: Preferences): Map<Int, Int> {
        // Missing or unparsable JSON yields an empty map instead of an exception.
        val json = prefs[starsByLevelKey] ?: return emptyMap()
        return runCatching {
            val type = object : TypeToken<Map<Int, Int>>() {}.type
            gson.fromJson<Map<Int, Int>>(json, type)
        }.getOrNull() ?: emptyMap()
    }

    suspend fun saveGame(game: SavedGame) {
        dataStore.edit { prefs ->
            prefs[savedGameKey] = gson.toJson(game)
        }
    }

    suspend fun saveStars(levelNumber: Int, stars: Int) {
        // Read, change and write happen in one edit transaction, so two concurrent saveStars calls
        // for different levels both survive.
        dataStore.edit { prefs ->
            val map = readStars(prefs).toMutableMap()
            // Replaces any earlier rating for the level, even a higher one.
            map[levelNumber] = stars
            prefs[starsByLevelKey] = gson.toJson(map)
        }
    }

    suspend fun setCurrentLevel(level: Int) {
        dataStore.edit {
            it[currentLevelKey] = level
        }
    }

    suspend fun setTutorialCompleted() {
        dataStore.edit {
            it[tutorialCompletedKey] = true
        }
    }

    suspend fun updateHighScore(score: Int) {
        dataStore.edit {
            // Writes unconditionally; the caller decides whether the score is higher.
            it[highScoreKey] = score
        }
    }

    companion object {
        private val currentLevelKey = intPreferencesKey("current_level")
        private val highScoreKey = intPreferencesKey("high_score")
        private val tutorialCompletedKey = booleanPreferencesKey("tutorial_completed")
        private val starsByLevelKey = stringPreferencesKey("stars_by_level")
        private val savedGameKey = stringPreferencesKey("saved_game")
        private val backsCountKey = intPreferencesKey("backs_count")
        private val setsCountKey = intPreferencesKey("sets_count")
        private val bombsCountKey = intPreferencesKey("bombs_count")

        @Volatile
        private var instance: BlockPuzzleRepository? = null

        fun getInstance(context: Context): BlockPuzzleRepository {
            // Double-checked locking: the unlocked read skips the monitor once set, and the second
            // check inside stops two threads that both saw null from building two instances over
            // the same store.
            return instance ?: synchronized(this) {
                instance ?: BlockPuzzleRepository(context).also { instance = it }
            }
        }
    }

}
