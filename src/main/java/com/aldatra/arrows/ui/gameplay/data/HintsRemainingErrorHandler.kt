/*
 * Error handler for the hints-remaining Preferences flow, passing each error straight to
 * handleStoreError unchanged.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Preferences>.handleHintsRemainingError(error: Throwable) {
    handleStoreError(error)
}
