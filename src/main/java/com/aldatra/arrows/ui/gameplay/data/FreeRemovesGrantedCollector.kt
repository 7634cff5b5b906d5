/*
 * Maps every Preferences snapshot to a single Boolean for the free-removes flag.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FreeRemovesGrantedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing freeRemovesGranted entry yields null, so false is emitted.
        downstream.emit(value[ArrowsDataSourceRepository.Keys.freeRemovesGranted] == true)
    }
}
