package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.MiscUtils

/**
 * Preference edit that increments the stored bomb count by [delta] then saves
 * with [MiscUtils.putIntPreference]. A missing key is treated as [fallback], consistent with [bombsCountFlow].
 * The result is never stored below 0.
 */
internal class AddBombsEdit(
    private val fallback: Int,
    private val delta: Int,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        val bombsCountKey = BlockPuzzleRepository.bombsCountKey
        val current = preferences[bombsCountKey] ?: fallback
        // With 2 stored and delta -5 the sum is -3, so 0 is written; an oversized removal just
        // empties the balance.
        MiscUtils.putIntPreference((current + delta).coerceAtLeast(0), preferences, bombsCountKey)
    }
}
