package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the coin balance, 0 when none is stored.
internal class ObserveCoinsInlinedMap1(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // One emit per upstream value, in order, so an unchanged balance still re-emits; upstream
        // errors propagate.
        upstream.collect { preferences ->
            collector.emit(preferences[Keys.COINS] ?: 0)
        }
    }
}
