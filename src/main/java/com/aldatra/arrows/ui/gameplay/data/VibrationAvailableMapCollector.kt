/*
 * Wraps a Boolean collector and turns each upstream value into the vibration flag before
 * forwarding it downstream.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VibrationAvailableMapCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key counts as true; a value that is not Preferences throws ClassCastException.
        val vibrationAvailable = (value as Preferences)[ArrowsDataSourceRepository.Keys.vibrationAvailable] ?: true
        downstream.emit(vibrationAvailable)
    }
}
