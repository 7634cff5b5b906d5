/*
 * Records a level's star result in the JSON map of stars per level, keeping the best result.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveStarsUpdate(
    private val repository: BlockPuzzleRepository,
    private val stars: Int,
    private val levelNumber: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Reads the map from these same prefs, then copies it so it can be changed.
        val map = repository.readStars(prefs).toMutableMap()
        // A level with no entry counts as 0, so any positive result is stored.
        val existing = map[levelNumber] ?: 0
        // Only a better result replaces the stored one
        if (stars > existing) {
            map[levelNumber] = stars
            // The whole map is rewritten; when nothing improves, prefs stay untouched.
            prefs[BlockPuzzleRepository.starsByLevelKey] = repository.gson.toJson(map)
        }
    }
}
