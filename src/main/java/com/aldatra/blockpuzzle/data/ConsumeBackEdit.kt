package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Preference edit that consumes one "back": decrements the stored counter by one,
 * but only when the current value is positive. A missing key is treated as [fallback];
 * a value of 0 or less leaves the preferences untouched and reports that nothing was consumed.
 */
internal class ConsumeBackEdit(private val fallback: Int) {
    /** True once a back was decremented. */
    var consumed: Boolean = false
        /**
         * Never reset to false, so read it after invoking a fresh instance once.
         */
        private set

    suspend operator fun invoke(preferences: MutablePreferences) {
        val backsCountKey = BlockPuzzleRepository.backsCountKey
        val current = preferences[backsCountKey] ?: fallback
        if (current > 0) {
            // With no key and fallback 1, 0 is stored; later calls then write nothing.
            preferences[backsCountKey] = current - 1
            consumed = true
        }
    }
}
