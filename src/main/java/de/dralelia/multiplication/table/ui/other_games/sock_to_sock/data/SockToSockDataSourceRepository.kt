/*
 * Persists Sock To Sock progress in a Preferences DataStore: the highest level reached, whether
 * the tutorial was shown, and a free-hint balance with a one-time startup grant. Reads take the
 * first snapshot emitted after passing store errors to handleStoreError. Writes go through
 * dataStore.edit, so each read-modify-write runs as one transaction. getInstance lazily creates
 * one shared instance.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository for managing Sock To Sock game persistence.
 * A shared instance is available through [getInstance].
 */
class SockToSockDataSourceRepository(context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: SockToSockDataSourceRepository? = null

        fun getInstance(context: Context): SockToSockDataSourceRepository {
            // The volatile read skips the lock once the instance exists, and the second check
            // inside synchronized stops two threads from both constructing it. Only the first
            // caller's context is used; later context arguments are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SockToSockDataSourceRepository(context).also { INSTANCE = it }
            }
        }
    }

    private val dataStore: DataStore<Preferences> = context.dataStore

    private object PreferencesKeys {
        val currentLevelKey = intPreferencesKey("current_level")
        val tutorialShownKey = booleanPreferencesKey("tutorial_shown")
        val freeHintsCountKey = intPreferencesKey("free_hints_count")
        val startupFreeHintsDoneKey = booleanPreferencesKey("startup_free_hints_done")
    }

    /**
     * A missing key reads as 0, so a fresh install starts at level 0.
     */
    suspend fun getCurrentLevel(): Int {
        return dataStore.data
            .catch { handleStoreError(it) }
            .map { preferences -> preferences[PreferencesKeys.currentLevelKey] ?: 0 }
            .first()
    }

    suspend fun resetProgress() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.currentLevelKey] = 0
        }
    }

    /**
     * Stores [level] only if it is higher than the saved level.
     */
    suspend fun updateCurrentLevel(level: Int) {
        dataStore.edit { preferences ->
            val currentLevel = preferences[PreferencesKeys.currentLevelKey] ?: 0
            // Keeps the stored level from going down: with 5 saved, level 3 leaves 5 and level 7
            // stores 7. In this class, only resetProgress lowers it.
            if (level > currentLevel) {
                preferences[PreferencesKeys.currentLevelKey] = level
            }
        }
    }

    suspend fun isTutorialShown(): Boolean {
        return dataStore.data
            .catch { handleStoreError(it) }
            .map { preferences -> preferences[PreferencesKeys.tutorialShownKey] ?: false }
            .first()
    }

    suspend fun markTutorialShown() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.tutorialShownKey] = true
        }
    }

    /**
     * Unlike the one-shot getters, this flow keeps emitting whenever the stored preferences
     * change.
     */
    val freeHintsCountFlow: Flow<Int> = dataStore.data
        .catch { handleStoreError(it) }
        .map { preferences -> preferences[PreferencesKeys.freeHintsCountKey] ?: 0 }

    /**
     * Consume one free hint if available (atomically). Returns true if consumed.
     */
    suspend fun consumeOneFreeHintIfAvailable(): Boolean {
        // Set inside the edit block and read only after edit returns. A balance of 0 writes
        // nothing and returns false.
        var consumed = false
        dataStore.edit { preferences ->
            val current = preferences[PreferencesKeys.freeHintsCountKey] ?: 0
            if (current > 0) {
                preferences[PreferencesKeys.freeHintsCountKey] = current - 1
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Runs only once: marks the startup grant as done and, if [isGoogleUser] is set,
     * adds a positive [count] to the free hints.
     */
    suspend fun ensureStartupFreeHintsProcessed(count: Int, isGoogleUser: Boolean) {
        dataStore.edit { preferences ->
            val alreadyDone = preferences[PreferencesKeys.startupFreeHintsDoneKey] ?: false
            // Leaving the block unchanged means a second call adds nothing, even with different
            // arguments.
            if (alreadyDone) return@edit
            // The flag is set before isGoogleUser is checked, so a first run by a non-Google user
            // uses up the grant for good.
            preferences[PreferencesKeys.startupFreeHintsDoneKey] = true
            // Negative counts clamp to 0. For example, count 5 with 2 stored gives 7.
            val amount = if (count > 0) count else 0
            if (isGoogleUser && amount > 0) {
                val current = preferences[PreferencesKeys.freeHintsCountKey] ?: 0
                preferences[PreferencesKeys.freeHintsCountKey] = current + amount
            }
        }
    }
}
