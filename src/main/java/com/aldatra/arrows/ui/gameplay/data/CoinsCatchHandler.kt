package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

// Passes read failures of the preferences flow to the shared store error handler.
internal class CoinsCatchHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Signature matches Flow.catch's action, so an instance can be passed directly to catch.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) =
        collector.handleStoreError(cause)
}
