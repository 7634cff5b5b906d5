/*
 * Converts each Preferences snapshot into one Boolean that is emitted downstream.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FreeMagicGrantedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent freeMagicGranted key reads as null, which compares unequal to true and gives
        // false.
        downstream.emit(value[ArrowsDataSourceRepository.Keys.freeMagicGranted] == true)
    }
}
