/*
 * Maps each stored Preferences snapshot to whether gameplay has auto-started, with false when the
 * key is absent.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class HasAutoStartedGameplayFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // catch sits before map, so upstream read errors are handled and the downstream
        // collector's own exceptions still propagate.
        upstream.catch<Preferences> { error ->
            autoStartedGameplayError(error)
        }.map { prefs ->
            prefs[ArrowsDataSourceRepository.Keys.autoStartedGameplay] ?: false
        }.collect(collector)
    }
}
