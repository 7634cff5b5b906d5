/*
 * Exposes the free-magic flag as a cold Flow<Boolean> built over the upstream Preferences flow.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for free-magic-granted preferences.
 */
class FreeMagicGrantedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Each collect starts its own upstream collection through a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FreeMagicGrantedCollector(collector))
    }
}
