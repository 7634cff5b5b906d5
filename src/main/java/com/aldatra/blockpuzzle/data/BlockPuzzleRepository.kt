/*
 * Persists puzzle progress in one Preferences DataStore: current level, high score, tutorial flag,
 * stars per level, a saved game and counts of backs, sets and bombs. Reads are exposed as flows
 * mapped from dataStore.data, and each write is a suspend function that runs one dataStore.edit
 * transaction. Stars and the saved game are stored as Gson JSON strings, and unreadable JSON is
 * read back as an empty map or null instead of throwing. getInstance hands out one shared
 * repository.
 */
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

    internal val gson = Gson()
    /**
     * Taking the store from the application context keeps it from being tied to the lifetime of an
     * Activity passed in as context.
     */
    private val dataStore = (context.applicationContext).dataStore

    val currentLevelFlow: Flow<Int> = CurrentLevelFlow(dataStore.data)

    val highScoreFlow: Flow<Int> = HighScoreFlow(dataStore.data)

    val tutorialCompletedFlow: Flow<Boolean> = TutorialCompletedFlow(dataStore.data)

    val totalStarsFlow: Flow<Int> = TotalStarsFlow(dataStore.data, this)

    fun backsCount(defaultValue: Int): Flow<Int> = backsCountFlow(dataStore.data, defaultValue)

    fun setsCount(defaultValue: Int): Flow<Int> = SetsCountFlow(dataStore.data, defaultValue)

    fun bombsCount(defaultValue: Int): Flow<Int> = bombsCountFlow(dataStore.data, defaultValue)

    val starsFlow: Flow<Map<Int, Int>> = dataStore.data.map { prefs ->
        readStars(prefs)
    }

    /**
     * A missing key counts from the caller's default, so default 3 and delta 2 writes 5.
     */
    suspend fun addBacks(delta: Int, defaultStartingBacks: Int) {
        dataStore.edit { prefs ->
            val current = prefs[backsCountKey] ?: defaultStartingBacks
            val next = current + delta
            // Negative totals are clamped, so a stored 1 with delta -3 writes 0 instead of -2.
            prefs[backsCountKey] = if (next < 0) 0 else next
        }
    }

    suspend fun addBombs(delta: Int, defaultStartingBombs: Int) {
        val edit = AddBombsEdit(defaultStartingBombs, delta)
        dataStore.edit { edit(it) }
    }

    suspend fun addSets(delta: Int, defaultStartingSets: Int) {
        val edit = AddSetsEdit(defaultStartingSets, delta)
        dataStore.edit { edit(it) }
    }

    suspend fun clearSavedGame() {
        val edit = ClearSavedGameEdit()
        dataStore.edit { edit(it) }
    }

    /**
     * The flag is read only after edit returns, because edit suspends until the transaction has
     * been written.
     */
    suspend fun consumeBack(defaultStartingBacks: Int): Boolean {
        val edit = ConsumeBackEdit(defaultStartingBacks)
        dataStore.edit { edit(it) }
        return edit.consumed
    }

    suspend fun consumeBomb(defaultStartingBombs: Int): Boolean {
        // Stays false unless ConsumeBombUpdate invokes the callback during the edit.
        var consumed = false
        dataStore.edit(ConsumeBombUpdate(defaultStartingBombs) { consumed = true })
        return consumed
    }

    suspend fun consumeSet(defaultStartingSets: Int): Boolean {
        var consumed = false
        dataStore.edit(ConsumeSetUpdate(defaultStartingSets) { consumed = true })
        return consumed
    }

    suspend fun loadSavedGame(): SavedGame? {
        val prefs = dataStore.data.first()
        val json = prefs[savedGameKey] ?: return null
        // A corrupt or incompatible JSON string gives null, the same result as having no saved
        // game.
        return runCatching { gson.fromJson(json, SavedGame::class.java) }.getOrNull()
    }

    internal fun readStars(prefs: Preferences): Map<Int, Int> {
        val json = prefs[starsByLevelKey] ?: return emptyMap()
        return runCatching {
            // The TypeToken keeps the Map<Int, Int> type arguments, which a plain class literal
            // would lose, so Gson turns the JSON object's string keys into Int level numbers.
            val type = object : TypeToken<Map<Int, Int>>() {}.type
            gson.fromJson<Map<Int, Int>>(json, type)
        }.getOrNull() ?: emptyMap()
    }

    suspend fun saveGame(game: SavedGame) {
        dataStore.edit(SaveGameUpdate(this, game))
    }

    suspend fun saveStars(levelNumber: Int, stars: Int) {
        dataStore.edit(SaveStarsUpdate(this, stars, levelNumber))
    }

    suspend fun setCurrentLevel(level: Int) {
        dataStore.edit(SetCurrentLevelUpdate(level))
    }

    suspend fun setTutorialCompleted() {
        dataStore.edit(SetTutorialCompletedUpdate())
    }

    suspend fun updateHighScore(score: Int) {
        dataStore.edit { highScoreEdit(score, it) }
    }

    companion object {
        internal val currentLevelKey = intPreferencesKey("current_level")
        internal val highScoreKey = intPreferencesKey("high_score")
        internal val tutorialCompletedKey = booleanPreferencesKey("tutorial_completed")
        internal val starsByLevelKey = stringPreferencesKey("stars_by_level")
        internal val savedGameKey = stringPreferencesKey("saved_game")
        internal val backsCountKey = intPreferencesKey("backs_count")
        internal val setsCountKey = intPreferencesKey("sets_count")
        internal val bombsCountKey = intPreferencesKey("bombs_count")

        @Volatile
        private var instance: BlockPuzzleRepository? = null

        fun getInstance(context: Context): BlockPuzzleRepository {
            // Double-checked locking: the volatile field makes a published instance visible to all
            // threads, and the second check inside the lock stops two racing callers from each
            // building a repository.
            return instance ?: synchronized(this) {
                instance ?: BlockPuzzleRepository(context).also { instance = it }
            }
        }
    }

}
