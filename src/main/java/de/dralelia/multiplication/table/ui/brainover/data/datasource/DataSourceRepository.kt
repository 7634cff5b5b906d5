/*
 * Stores per-game progress of the JS games (hints, play count, level, used hints and lives) and
 * the set of unpacked question pages in one shared Preferences DataStore. Each repository builds
 * its keys from the game's prefix and exposes them as flows with defaults, and the companion keeps
 * one repository per game. DataSourceCache records a question number under a per-game
 * downloaded-questions key when its file is found, and clearAllCache drops those records for all
 * games.
 */
package de.dralelia.multiplication.table.ui.brainover.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.dralelia.multiplication.table.ui.brainover.JsGame
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A single top-level delegate, since DataStore allows only one active instance per file;
 * repositories and caches all reach it through the application context.
 */
private val Context.brainOverDataStore: DataStore<Preferences> by preferencesDataStore(name = "brain_over")

/**
 * Progress of one JS game; every key carries the game's prefix, so the three games keep apart.
 */
class DataSourceRepository private constructor(
    private val dataStore: DataStore<Preferences>,
    val game: JsGame
) {
    private val prefix = game.getPrefix()
    private val hintCountKey = intPreferencesKey("${prefix}hint_count")
    private val gamePlayCounterKey = intPreferencesKey("${prefix}game_play_counter")
    private val currentLevelKey = intPreferencesKey("${prefix}current_level")
    private val usedHintsKey = intPreferencesKey("${prefix}questions_used_hints")
    private val livesKey = intPreferencesKey("${prefix}lives")

    val hintCount: Flow<Int> = dataStore.data.map { it[hintCountKey] ?: DEFAULT_HINTS }
    val gamePlayCounter: Flow<Int> = dataStore.data.map { it[gamePlayCounterKey] ?: 0 }
    val currentLevel: Flow<Int> = dataStore.data.map { it[currentLevelKey] ?: 0 }
    val usedHints: Flow<Int> = dataStore.data.map { it[usedHintsKey] ?: 0 }
    val lives: Flow<Int> = dataStore.data.map { it[livesKey] ?: MAX_LIVES }

    suspend fun updateHintCount(count: Int) {
        dataStore.edit { it[hintCountKey] = count }
    }

    suspend fun incrementGamePlayCounter() {
        // The read and the write happen inside one edit transaction, so concurrent increments are
        // not lost; an absent counter becomes 1.
        dataStore.edit { it[gamePlayCounterKey] = (it[gamePlayCounterKey] ?: 0) + 1 }
    }

    suspend fun updateCurrentLevel(level: Int) {
        dataStore.edit { it[currentLevelKey] = level }
    }

    suspend fun updateUsedHints(count: Int) {
        dataStore.edit { it[usedHintsKey] = count }
    }

    suspend fun updateLives(count: Int) {
        dataStore.edit { it[livesKey] = count }
    }

    /** Whether the one-time "dsc" engagement event of a game mode was sent. */
    suspend fun isDscModeSent(mode: String): Boolean =
        dataStore.data.first()[booleanPreferencesKey("dsc_mode_sent_$mode")] == true

    suspend fun markDscModeSent(mode: String) {
        dataStore.edit { it[booleanPreferencesKey("dsc_mode_sent_$mode")] = true }
    }

    /**
     * The question pages of one game that are unpacked in filesDir, by number.
     */
    class DataSourceCache(
        private val context: Context,
        private val game: JsGame
    ) {
        private val key = game.getDownloadedQuestionsKey()

        /**
         * Parses the stored comma list into a set of ints and drops pieces that are not numbers.
         * For example, "3,12" gives {3, 12}, and an absent key gives an empty set.
         */
        val existingQuestions: Flow<Collection<Int>> =
            context.applicationContext.brainOverDataStore.data.map { prefs ->
                prefs[key].orEmpty().split(",").mapNotNull { it.toIntOrNull() }.toSet()
            }

        /**
         * Records "q<n>" as present when its page is unpacked and returns its file, else null.
         */
        suspend fun question(name: String): File? {
            val file = File(context.filesDir, "questions/${folderName(game)}/$name.js")
            if (!file.exists()) return null
            // Expects names made of q followed by digits; any other name makes toInt throw, after
            // the file check has already passed.
            val number = name.removePrefix("q").toInt()
            context.applicationContext.brainOverDataStore.edit { prefs ->
                val numbers = prefs[key].orEmpty().split(",").filter { it.isNotEmpty() }.toSet() + number.toString()
                prefs[key] = numbers.joinToString(",")
            }
            return file
        }
    }

    companion object {
        const val DEFAULT_HINTS = 3
        const val MAX_LIVES = 3

        private val instances = HashMap<JsGame, DataSourceRepository>()

        /**
         * The when has no else branch, so a new JsGame entry will not compile until it gets a
         * folder here. BRAIN_OVER and MATCHES share one folder.
         */
        fun folderName(game: JsGame): String = when (game) {
            JsGame.BRAIN_OVER, JsGame.MATCHES -> "questions_brainover"
            JsGame.FIND_DIFFERENCES -> "questions_finddiff"
        }

        /**
         * Synchronized so that two first calls for the same game cannot create two repositories;
         * the context is used only on the first call for each game.
         */
        @Synchronized
        fun getInstance(context: Context, game: JsGame): DataSourceRepository =
            instances.getOrPut(game) {
                DataSourceRepository(context.applicationContext.brainOverDataStore, game)
            }

        fun create(context: Context, game: JsGame): DataSourceRepository = getInstance(context, game)

        fun getDataSourceCache(context: Context, game: JsGame): DataSourceCache =
            DataSourceCache(context, game)

        /**
         * Forgets every downloaded question of all games, as after a core update.
         */
        suspend fun clearAllCache(context: Context) {
            // Only the recorded numbers are removed; the unpacked files stay in filesDir, and
            // question() records each one again when it is next found.
            context.applicationContext.brainOverDataStore.edit { prefs ->
                JsGame.entries.forEach { prefs.remove(it.getDownloadedQuestionsKey()) }
            }
        }
    }
}
