/*
 * Turns a Flow of Preferences into a Flow of Boolean by reading musicAvailable from each snapshot
 * and emitting it in upstream order; nothing runs until collect is called.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArrowsDataSourceRepositorySpecialMap1(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs ->
            val arrowId = prefs[Keys.musicAvailable] ?: true
            collector.emit(arrowId)
        }
    }

}
