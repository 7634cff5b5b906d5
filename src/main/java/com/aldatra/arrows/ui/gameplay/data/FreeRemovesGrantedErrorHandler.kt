/*
 * Gives a Preferences collector a free-removes error hook that hands the cause to
 * handleStoreError.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleFreeRemovesGrantedError(cause: Throwable) {
    handleStoreError(cause)
}
