/*
 * Turns each preferences snapshot from the source flow into one Long emission, with the read
 * happening lazily per collector.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the stored native-review-request time in milliseconds, 0 when none is stored.
 */
class NativeReviewRequestedTimeFlow(
    private val source: Flow<Preferences>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // One value is emitted per source snapshot, so an unchanged time is emitted again whenever
        // other preferences change.
        source.collect { preferences ->
            val nativeReviewRequestedTimeMs =
                preferences[ArrowsDataSourceRepository.Keys.nativeReviewRequestedTimeMs]
            collector.emit(nativeReviewRequestedTimeMs ?: 0L)
        }
    }
}
