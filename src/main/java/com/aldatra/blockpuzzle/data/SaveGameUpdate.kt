/*
 * Serializes game to JSON with the repository's Gson and stores it under the saved game key,
 * replacing any prior value.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveGameUpdate(
    private val repository: BlockPuzzleRepository,
    private val game: SavedGame
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[BlockPuzzleRepository.savedGameKey] = repository.gson.toJson(game)
    }
}
