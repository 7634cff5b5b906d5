package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the recent content levels, stored as a comma-separated string.
 * Entries that are not integers are skipped; no stored value gives an empty list.
 */
class RecentContentLevelsFlow(
    private val source: Flow<Preferences>,
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect { preferences ->
            val currentState = preferences[ArrowsDataSourceRepository.Keys.recentContentLevels]
            // For example, "3,x,7" gives [3, 7]. " 5" is dropped because toIntOrNull rejects
            // spaces. An empty string splits to [""] and gives an empty list.
            collector.emit(currentState?.split(",")?.mapNotNull { it.toIntOrNull() } ?: listOf())
        }
    }
}
