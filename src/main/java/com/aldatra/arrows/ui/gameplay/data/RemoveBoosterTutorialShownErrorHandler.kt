package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failed Preferences read by delegating entirely to handleStoreError.
 */
private suspend fun FlowCollector<Preferences>.handleRemoveBoosterTutorialShownError(cause: Throwable) {
    handleStoreError(cause)
}
