/*
 * Stores game progress, booster counts, coins, tutorial flags and audio and vibration settings in
 * one Preferences DataStore named "arrows", through suspend one-shot reads, edit calls and a few
 * Flows. Every read catches errors and emits empty preferences, so a failed read shows up as the
 * default value (0, 0L, false or null) rather than an exception. Progress is a zero-based index:
 * indexes up to 514 map straight to content level index + 1, and later indexes draw from an
 * endless pool through EndlessLevelResolver. The endless pick is cached in CURRENT_CONTENT_LEVEL
 * until completion clears it, and each completed pick is appended to a history capped at 60
 * entries. Each counter change runs as a read-modify-write inside one DataStore edit transaction.
 */
package com.aldatra.arrows.ui.gameplay.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.aldatra.arrows.ui.gameplay.util.EndlessLevelResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate, so every Context resolves to the same DataStore for the "arrows" file; the
 * library allows only one active instance per file.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "arrows")

/**
 * Keeps no state of its own beyond the Context, so separate instances read and write the same
 * stored data.
 */
class ArrowsDataSourceRepository(
    private val context: Context,
) {

    // Resolved on each access, but the delegate hands back the same instance every time.
    private val dataStore: DataStore<Preferences>
        get() = context.dataStore

//region Keys

        private object Keys {

            /**
             * Zero-based progress index; it reads as 0 before the first write.
             */
            val CURRENT_LEVEL = intPreferencesKey("current_level")
            /**
             * Endless content level picked for the current progress index; it is removed on
             * completion so the next request makes a new pick.
             */
            val CURRENT_CONTENT_LEVEL = intPreferencesKey("current_content_level")
            // Stored as a comma-separated list of level numbers
            val RECENT_CONTENT_LEVELS = stringPreferencesKey("recent_content_levels")

            /**
             * Written together with HINTS_REMAINING by grantInitialFreeHints; the same pairing
             * holds for the removes and magic flags.
             */
            val FREE_HINTS_GRANTED = booleanPreferencesKey("free_hints_granted")
            val HINTS_REMAINING = intPreferencesKey("hints_remaining")

            val FREE_REMOVES_GRANTED = booleanPreferencesKey("free_removes_granted")
            val REMOVES_REMAINING = intPreferencesKey("removes_remaining")

            val FREE_MAGIC_GRANTED = booleanPreferencesKey("free_magic_granted")
            val MAGIC_REMAINING = intPreferencesKey("magic_remaining")

            val FIRST_LEVEL_TUTORIAL_SHOWN = booleanPreferencesKey("first_level_tutorial_shown")
            val HINT_BOOSTER_TUTORIAL_SHOWN = booleanPreferencesKey("hint_booster_tutorial_shown")
            val MAGIC_BOOSTER_TUTORIAL_SHOWN = booleanPreferencesKey("magic_booster_tutorial_shown")
            val REMOVE_BOOSTER_TUTORIAL_SHOWN = booleanPreferencesKey("remove_booster_tutorial_shown")

            val COINS = intPreferencesKey("coins")
            val AUTO_STARTED_GAMEPLAY_ON_FIRST_LAUNCH = booleanPreferencesKey("auto_started_gameplay_on_first_launch")

            val MUSIC_AVAILABLE = booleanPreferencesKey("music_available")
            val SOUND_AVAILABLE = booleanPreferencesKey("sound_available")
            val VIBRATION_AVAILABLE = booleanPreferencesKey("vibration_available")
            val NATIVE_REVIEW_REQUESTED_TIME_MS = longPreferencesKey("native_review_requested_time_ms")
        }

//endregion

    val musicAvailableFlow = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.MUSIC_AVAILABLE] ?:  false }

    // Like the music flow, these emit false while the key has never been written, and they emit
    // again on every DataStore change.
    val soundAvailableFlow = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.SOUND_AVAILABLE] ?: false }

    val vibrationAvailableFlow = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.VIBRATION_AVAILABLE] ?: false }

//region Level

    suspend fun getCurrentLevel(): Int = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.CURRENT_LEVEL] ?: 0 }
        .first()

    // Maps a progress index to the level content to load; for example, progress 0 gives level 1,
    // 514 gives 515, and 515 (static 516) goes to the endless pool.
    suspend fun getContentLevelForProgressIndex(progress: Int): Int {
        val staticLevel = progress + 1

        // Levels up to 515 are played in order; beyond that content comes from the endless pool
        if (staticLevel <= 515) {
            return staticLevel
        }

        // Null when no endless pick is cached, either on first entry or after
        // onEndlessLevelCompleted removed it.
        val cachedContentLevel = dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[Keys.CURRENT_CONTENT_LEVEL] }
            .first()
        val currentLevel = getCurrentLevel()
        // The cache is reused only when the stored progress equals the requested index; otherwise
        // a fresh pick replaces it.
        if (cachedContentLevel != null && currentLevel == progress) {
            return cachedContentLevel
        }

        // Static level 516 with no history is seeded with the whole pool 456..515, and any other
        // static level with no history gets an empty list.
        val recentLevels = resolveEndlessHistory(staticLevel)
        val nextLevel = EndlessLevelResolver.pickNextLevel(recentLevels)
        // Caching the pick makes repeated calls for the same progress return the same content
        // until completion clears it.
        setCurrentContentLevel(nextLevel)
        return nextLevel
    }

    // Records a finished endless level and clears the cached pick; CURRENT_LEVEL is not advanced
    // here, so that still has to go through updateCurrentLevel.
    suspend fun onEndlessLevelCompleted(contentLevel: Int) {
        val recentLevels = getRecentContentLevels().ifEmpty {
            (456..515).toList()
        }

        // For example, the seeded 60 entries plus 700 make 61, and takeLast drops 456, leaving
        // 457..515 followed by 700.
        val updatedHistory = (recentLevels + contentLevel)
            .takeLast(60)

        setRecentContentLevels(updatedHistory)
        clearCurrentContentLevel()
    }

    // Makes a new pick for the current progress and passes nextProgressLevel to the picker
    // alongside the history, with duplicates removed; only the cache is overwritten, and the
    // history stays as it was.
    suspend fun rerollCurrentEndlessContent(nextProgressLevel: Int): Int {
        val currentLevel = getCurrentLevel()
        val recentLevels = resolveEndlessHistory(currentLevel + 1)
        val nextLevel = EndlessLevelResolver.pickNextLevel(
            (recentLevels + nextProgressLevel).distinct()
        )

        setCurrentContentLevel(nextLevel)
        return nextLevel
    }

    // Stored history always wins; the seed applies only when nothing has been stored yet.
    suspend fun resolveEndlessHistory(staticLevel: Int): List<Int> {
        val history = getRecentContentLevels()
        if (history.isNotEmpty()) {
            return history
        }

        // The first endless level starts with the whole pool as history
        return if (staticLevel == 516) {
            (456..515).toList()
        } else {
            emptyList()
        }
    }

    // Overwrites any earlier value; the getter reads 0L until this has been called.
    suspend fun setNativeReviewRequestedTimeMs(value: Long) {
        dataStore.edit { preferences ->
            preferences[Keys.NATIVE_REVIEW_REQUESTED_TIME_MS] = value
        }
    }

    suspend fun getNativeReviewRequestedTimeMs(): Long = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.NATIVE_REVIEW_REQUESTED_TIME_MS] ?: 0L }
        .first()

    // Overwrites the progress index, which also decides whether getContentLevelForProgressIndex
    // may reuse its cached pick.
    suspend fun updateCurrentLevel(level: Int) {
        dataStore.edit {
            it[Keys.CURRENT_LEVEL] = level
        }
    }

    suspend fun setCurrentContentLevel(level: Int) {
        dataStore.edit {
            it[Keys.CURRENT_CONTENT_LEVEL] = level
        }
    }

    // Removing the key, rather than writing a value, makes the cached read return null.
    private suspend fun clearCurrentContentLevel() {
        dataStore.edit {
            it.remove(Keys.CURRENT_CONTENT_LEVEL)
        }
    }

    // Parses the comma-separated history; tokens that are not integers are dropped, so "3, 7,x"
    // gives [3, 7], and a missing key gives an empty list.
    private suspend fun getRecentContentLevels(): List<Int> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { prefs ->
            prefs[Keys.RECENT_CONTENT_LEVELS]
                ?.split(',')
                ?.mapNotNull { it.trim().toIntOrNull() }
                ?: emptyList()
        }
        .first()

    // Replaces the whole stored list; callers pass the already trimmed history.
    private suspend fun setRecentContentLevels(levels: List<Int>) {
        dataStore.edit {
            it[Keys.RECENT_CONTENT_LEVELS] = levels.joinToString(",")
        }
    }

    // Emits 0 while no coins are stored, and emits again after each change.
    fun observeCoins(): Flow<Int> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.COINS] ?: 0 }

    // The settings writers only set the key; the matching Flow then emits the new value.
    suspend fun changeMusicSetting(isAvailable: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.MUSIC_AVAILABLE] = isAvailable
        }
    }

    suspend fun changeSoundSetting(isAvailable: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.SOUND_AVAILABLE] = isAvailable
        }
    }

    suspend fun changeVibrationSetting(isAvailable: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.VIBRATION_AVAILABLE] = isAvailable
        }
    }

//endregion

//region Hints

    suspend fun grantInitialFreeHints(count: Int) {
        // Sets the count instead of adding to it, and marks the grant in the same transaction so
        // the flag and the count change together.
        dataStore.edit { preferences ->
            preferences[Keys.FREE_HINTS_GRANTED] = true
            preferences[Keys.HINTS_REMAINING] = count
        }
    }

    suspend fun addHints(delta: Int) {
        // Zero or negative deltas return before any write takes place.
        if (delta <= 0) return
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.HINTS_REMAINING] ?: 0
            preferences[Keys.HINTS_REMAINING] = remaining + delta
        }
    }

    suspend fun consumeHint(): Boolean {
        var consumed = false
        // The flag is set inside the transaction, so it reports whether this call really took a
        // hint.
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.HINTS_REMAINING] ?: 0
            if (remaining > 0) {
                // Decrements only when the count is positive, so this path never takes the count
                // below zero.
                preferences[Keys.HINTS_REMAINING] = remaining - 1
                consumed = true
            }
        }
        // False when no hints were left; the stored value is then left unchanged.
        return consumed
    }

    suspend fun getHintsRemaining(): Int = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.HINTS_REMAINING] ?: 0 }
        .first()

    suspend fun isFreeHintsGranted(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.FREE_HINTS_GRANTED] ?: false }
        .first()

    suspend fun isHintBoosterTutorialShown(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.HINT_BOOSTER_TUTORIAL_SHOWN] ?: false }
        .first()

    suspend fun markHintBoosterTutorialShown() {
        dataStore.edit { preferences ->
            preferences[Keys.HINT_BOOSTER_TUTORIAL_SHOWN] = true
        }
    }

//endregion

//region Removes

    suspend fun grantInitialFreeRemoves(count: Int) {
        // Same as the hint grant: overwrites the remove count and sets its flag together.
        dataStore.edit { preferences ->
            preferences[Keys.FREE_REMOVES_GRANTED] = true
            preferences[Keys.REMOVES_REMAINING] = count
        }
    }

    suspend fun addRemoves(delta: Int) {
        // Non-positive deltas are ignored, as with hints.
        if (delta <= 0) return
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.REMOVES_REMAINING] ?: 0
            preferences[Keys.REMOVES_REMAINING] = remaining + delta
        }
    }

    suspend fun consumeRemove(): Boolean {
        var consumed = false
        // Same check-and-decrement as consumeHint; it returns false at zero.
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.REMOVES_REMAINING] ?: 0
            if (remaining > 0) {
                preferences[Keys.REMOVES_REMAINING] = remaining - 1
                consumed = true
            }
        }
        return consumed
    }

    suspend fun getRemovesRemaining(): Int = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.REMOVES_REMAINING] ?: 0 }
        .first()

    suspend fun isFreeRemovesGranted(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.FREE_REMOVES_GRANTED] ?: false }
        .first()

    suspend fun isRemoveBoosterTutorialShown(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.REMOVE_BOOSTER_TUTORIAL_SHOWN] ?: false }
        .first()

    suspend fun markRemoveBoosterTutorialShown() {
        dataStore.edit { preferences ->
            preferences[Keys.REMOVE_BOOSTER_TUTORIAL_SHOWN] = true
        }
    }

//endregion

//region Magic

    suspend fun grantInitialFreeMagic(count: Int) {
        // Overwrites the magic count and sets its flag in one transaction.
        dataStore.edit { preferences ->
            preferences[Keys.FREE_MAGIC_GRANTED] = true
            preferences[Keys.MAGIC_REMAINING] = count
        }
    }

    suspend fun addMagic(delta: Int) {
        // Non-positive deltas are ignored.
        if (delta <= 0) return
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.MAGIC_REMAINING] ?: 0
            preferences[Keys.MAGIC_REMAINING] = remaining + delta
        }
    }

    suspend fun consumeMagic(): Boolean {
        var consumed = false
        // Decrements only when the count is positive; the captured flag becomes the return value.
        dataStore.edit { preferences ->
            val remaining = preferences[Keys.MAGIC_REMAINING] ?: 0
            if (remaining > 0) {
                preferences[Keys.MAGIC_REMAINING] = remaining - 1
                consumed = true
            }
        }
        return consumed
    }

    suspend fun getMagicRemaining(): Int = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.MAGIC_REMAINING] ?: 0 }
        .first()

    suspend fun isFreeMagicGranted(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.FREE_MAGIC_GRANTED] ?: false }
        .first()

    suspend fun isMagicBoosterTutorialShown(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.MAGIC_BOOSTER_TUTORIAL_SHOWN] ?: false }
        .first()

    suspend fun markMagicBoosterTutorialShown() {
        dataStore.edit { preferences ->
            preferences[Keys.MAGIC_BOOSTER_TUTORIAL_SHOWN] = true
        }
    }

//endregion

//region Coins

    suspend fun getCoins(): Int {
        // Reads once and returns 0 when no coins have been stored.
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { prefs -> prefs[Keys.COINS] ?: 0 }
            .first()
    }

    suspend fun addCoins(amount: Int) {
        // Only positive amounts are added, so this method can never lower the balance.
        if (amount > 0) {
            dataStore.edit { preferences ->
                val current = preferences[Keys.COINS] ?:  0
                preferences[Keys.COINS] = current + amount
            }
        }
    }

//endregion

//region LaunchSettings

    suspend fun isFirstLevelTutorialShown(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.FIRST_LEVEL_TUTORIAL_SHOWN] ?: false }
        .first()

    // Once set, the flag stays true; nothing shown here resets it.
    suspend fun markFirstLevelTutorialShown() {
        dataStore.edit { preferences ->
            preferences[Keys.FIRST_LEVEL_TUTORIAL_SHOWN] = true
        }
    }

    // Reads false until markAutoStartedGameplayOnFirstLaunch has been called.
    suspend fun hasAutoStartedGameplayOnFirstLaunch(): Boolean = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[Keys.AUTO_STARTED_GAMEPLAY_ON_FIRST_LAUNCH] ?: false }
        .first()

    // Persisted, so the check above stays true across restarts.
    suspend fun markAutoStartedGameplayOnFirstLaunch() {
        dataStore.edit { preferences ->
            preferences[Keys.AUTO_STARTED_GAMEPLAY_ON_FIRST_LAUNCH] = true
        }
    }

//endregion

    private companion object
}
