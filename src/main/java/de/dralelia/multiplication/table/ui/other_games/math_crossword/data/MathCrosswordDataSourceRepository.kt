/*
 * Keeps math crossword progress in a Preferences DataStore: the highest level reached, whether the
 * tutorial was shown, a play-state string per level, and the chosen content set. Each read takes
 * the first snapshot of the data flow, with errors passed to handleStoreError, and each write goes
 * through edit. Play states are keyed by both level and content set, so a state saved under one
 * set is not seen under the other. One shared instance comes from getInstance.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.aldatra.utils.extensions.handleStoreError
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MathCrosswordDataSourceRepository(context: Context) {

    private object PreferencesKeys {
        val currentLevel = intPreferencesKey("current_level")
        val contentSet = stringPreferencesKey("math_crossword_content_set")
        val tutorialShown = booleanPreferencesKey("tutorial_shown")
    }

    private val dataStore: DataStore<Preferences> = context.dataStore

    // Resolves and persists the content set once; later calls return the stored value.
    // The remote config flag is only read while nothing is stored yet.
    suspend fun getOrResolveContentSet(): MathCrosswordContentSet {
        // Matching ignores case, so "Expert" is also accepted; a missing or unknown value yields
        // null and falls through to resolving and overwriting it.
        val stored = dataStore.data
            .catch { handleStoreError(it) }
            .map { prefs ->
                when (prefs[PreferencesKeys.contentSet]?.lowercase()) {
                    "standard" -> MathCrosswordContentSet.STANDARD
                    "expert" -> MathCrosswordContentSet.EXPERT
                    else -> null
                }
            }
            .first()
        if (stored != null) return stored
        ConfigRepository.featureFlagManager.remoteConfigManager
        // Firebase returns false for a key with no value, which gives STANDARD.
        val isExpert = Firebase.remoteConfig.getBoolean("is_math_crossword_expert_enabled")
        val resolved = if (isExpert) MathCrosswordContentSet.EXPERT else MathCrosswordContentSet.STANDARD
        // The lowercase name written here is the form the match above parses back, so the next
        // call returns it without reading remote config.
        dataStore.edit { prefs -> prefs[PreferencesKeys.contentSet] = resolved.name.lowercase() }
        return resolved
    }

    // Set-scoped key — same level number in STANDARD vs EXPERT maps to different keys.
    private fun levelPlayKey(level: Int, set: MathCrosswordContentSet) =
        stringPreferencesKey("state_${set.name}$level")

    // --- Onboarding ---

    suspend fun isTutorialShown(): Boolean =
        dataStore.data
            .catch { handleStoreError(it) }
            .map { prefs -> prefs[PreferencesKeys.tutorialShown] ?: false }
            .first()

    suspend fun markTutorialShown() {
        dataStore.edit { prefs -> prefs[PreferencesKeys.tutorialShown] = true }
    }

    // --- Persistence ---

    // Returns the saved play-state for this level and set, or null if none is stored.
    suspend fun getLevelPlayState(level: Int, set: MathCrosswordContentSet): String? =
        dataStore.data
            .catch { handleStoreError(it) }
            .map { prefs -> prefs[levelPlayKey(level, set)] }
            .first()

    suspend fun saveLevelPlayState(level: Int, set: MathCrosswordContentSet, state: String) {
        dataStore.edit { prefs -> prefs[levelPlayKey(level, set)] = state }
    }

    suspend fun clearLevelPlayState(level: Int, set: MathCrosswordContentSet) {
        dataStore.edit { prefs -> prefs.remove(levelPlayKey(level, set)) }
    }

    /**
     * Returns 0 when no level has been stored yet.
     */
    suspend fun getCurrentLevel(): Int =
        dataStore.data
            .catch { handleStoreError(it) }
            .map { prefs -> prefs[PreferencesKeys.currentLevel] ?: 0 }
            .first()

    suspend fun updateCurrentLevel(newLevel: Int) {
        dataStore.edit { prefs ->
            val currentLevel = prefs[PreferencesKeys.currentLevel] ?: 0
            // Progress only moves forward: with 5 stored, newLevel 3 or 5 leaves 5, while 6 stores
            // 6.
            if (newLevel > currentLevel) {
                prefs[PreferencesKeys.currentLevel] = newLevel
            }
        }
    }

    /**
     * Only the level counter goes back to 0; saved play states, the content set and the tutorial
     * flag stay stored.
     */
    suspend fun resetProgress() {
        dataStore.edit { prefs ->
            prefs[PreferencesKeys.currentLevel] = 0
        }
    }

    companion object {
        /**
         * Volatile lets other threads see a newly set instance, so the unlocked first check in
         * getInstance does not read a stale null.
         */
        @Volatile
        private var INSTANCE: MathCrosswordDataSourceRepository? = null

        /**
         * The context is used only when the first instance is built; later calls return that
         * instance whatever context they pass.
         */
        fun getInstance(context: Context): MathCrosswordDataSourceRepository =
            INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops a second instance when two threads both
                // saw null before locking.
                INSTANCE ?: MathCrosswordDataSourceRepository(context).also {
                    INSTANCE = it
                }
            }
    }
}
