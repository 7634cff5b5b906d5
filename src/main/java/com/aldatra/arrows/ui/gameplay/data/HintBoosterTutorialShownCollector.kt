/*
 * Reduces each Preferences snapshot to whether the hint-booster tutorial flag is stored as true.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HintBoosterTutorialShownCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emit suspends until downstream handles the value, and an unset key produces false.
        downstream.emit(value[ArrowsDataSourceRepository.Keys.hintBoosterTutorialShown] == true)
    }
}
