/*
 * Maps a Preferences flow to the vibration flag, and starts no work until collected. Each collect
 * subscribes upstream once, and every value passes through VibrationAvailableMapCollector.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VibrationAvailableMapFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VibrationAvailableMapCollector<Preferences>(collector))
    }
}
