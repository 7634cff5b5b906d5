/*
 * Suspending handler taking a FlowCollector of Preferences and a Throwable, which matches the
 * shape of a Flow.catch action, and hands both to the collector's handleStoreError extension.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal class ArrowsDataSourceRepositorySoundAvailableFlow1 : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable,
    ) {
        collector.handleStoreError(cause)
    }

}
