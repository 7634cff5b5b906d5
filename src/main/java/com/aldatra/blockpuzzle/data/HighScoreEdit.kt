/*
 * Raises the stored high score inside an ongoing preferences edit, and only when the new score
 * beats it.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.MiscUtils

internal suspend fun highScoreEdit(
    score: Int,
    preferences: MutablePreferences,
) {
    val current = preferences[BlockPuzzleRepository.highScoreKey] ?: 0
    // A missing high score counts as 0; an equal score writes nothing.
    if (score > current) {
        MiscUtils.putIntPreference(score, preferences, BlockPuzzleRepository.highScoreKey)
    }
}
