package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.MiscUtils

/**
 * Preference edit that increments the stored set count by [delta] then saves
 * using [MiscUtils.putIntPreference]. A missing key is treated as [fallback].
 * The result is never stored below 0.
 */
internal class AddSetsEdit(
    private val fallback: Int,
    private val delta: Int,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        val setsCountKey = BlockPuzzleRepository.setsCountKey
        val current = preferences[setsCountKey] ?: fallback
        // With no key, fallback 3 and delta 4 writes 7; the key then exists, so later edits ignore
        // fallback.
        MiscUtils.putIntPreference((current + delta).coerceAtLeast(0), preferences, setsCountKey)
    }
}
