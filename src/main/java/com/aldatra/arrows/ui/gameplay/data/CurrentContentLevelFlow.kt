/*
 * Maps each preferences emission to the stored current content level, emitting null rather than a
 * default when the key has not been written.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class CurrentContentLevelFlow(private val source: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect { prefs ->
            collector.emit(prefs[ArrowsDataSourceRepository.Keys.currentContentLevel])
        }
    }
}
