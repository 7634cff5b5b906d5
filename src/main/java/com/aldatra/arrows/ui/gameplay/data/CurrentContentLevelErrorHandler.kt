/*
 * Error handler for the current content level's Preferences flow, passing each error straight to
 * handleStoreError.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Preferences>.handleCurrentContentLevelError(error: Throwable) {
    handleStoreError(error)
}
