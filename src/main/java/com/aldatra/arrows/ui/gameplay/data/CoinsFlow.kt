/*
 * Turns each preferences emission into the stored coin count, emitting 0 whenever the coins key is
 * absent.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class CoinsFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream update produces one emission, even when the coin value is unchanged.
        source.collect { prefs ->
            collector.emit(prefs[ArrowsDataSourceRepository.Keys.coins] ?: 0)
        }
    }
}
