/*
 * Maps each stored Preferences snapshot to whether the first-level tutorial flag is set, with
 * false when the key is absent.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class FirstLevelTutorialShownFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // catch covers only upstream failures, so an exception thrown by the downstream collector
        // still propagates.
        upstream
            .catch<Preferences> { error -> firstLevelTutorialError(error) }
            .collect { prefs ->
                collector.emit(prefs[ArrowsDataSourceRepository.Keys.firstLevelTutorialShown] ?: false)
            }
    }
}
