/*
 * Derives the remaining magic count from stored Preferences, either through mapToMagicRemaining,
 * which emits 0 for an absent key, or through MagicRemainingFlow.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector

internal inline fun Flow<Preferences>.mapToMagicRemaining(): Flow<Int> =
    map { prefs -> prefs[ArrowsDataSourceRepository.Keys.magicRemaining] ?: 0 }

/**
 * Flow of the remaining magic count, mapped from the stored preferences.
 */
class MagicRemainingFlow(
    private val source: Flow<Preferences>,
) : Flow<Int> {
    /**
     * Each collect call collects source anew through a fresh MagicRemainingMapCollector wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(MagicRemainingMapCollector(collector))
    }
}
