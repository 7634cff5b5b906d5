package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Preference edit that removes the persisted saved game.
 * Removing an absent key leaves the preferences unchanged.
 */
internal class ClearSavedGameEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Only this key is removed; bomb, set and back counters stay as stored.
        preferences.remove(BlockPuzzleRepository.savedGameKey)
    }
}
