/*
 * Turns upstream Preferences into a Flow<Boolean> of the free-removes flag, emitting once per
 * snapshot.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for free-removes-granted preferences.
 */
class FreeRemovesGrantedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * A fresh FreeRemovesGrantedCollector wraps each caller, so concurrent collectors never share
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FreeRemovesGrantedCollector(collector))
    }
}
