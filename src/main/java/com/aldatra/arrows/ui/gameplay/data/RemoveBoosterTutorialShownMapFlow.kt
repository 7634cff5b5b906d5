/*
 * Maps each upstream Preferences snapshot to whether the remove booster tutorial key is stored as
 * true.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RemoveBoosterTutorialShownMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An absent key reads as null, so false is emitted; equal consecutive values are not
        // filtered out.
        upstream.collect { preferences ->
            collector.emit(preferences[ArrowsDataSourceRepository.Keys.removeBoosterTutorialShown] == true)
        }
    }
}
