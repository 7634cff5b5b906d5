/*
 * Takes one bomb from the stored count as a preferences-edit step, calling onConsumed only when
 * one was taken.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

internal class ConsumeBombUpdate(
    private val initialCount: Int,
    private val onConsumed: () -> Unit
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // A missing key falls back to initialCount, so initialCount 3 is written as 2.
        val current = prefs[BlockPuzzleRepository.bombsCountKey] ?: initialCount
        // At zero nothing is written and onConsumed is not called.
        if (current > 0) {
            prefs[BlockPuzzleRepository.bombsCountKey] = current - 1
            onConsumed()
        }
    }
}
