package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreReadError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failed Preferences read by delegating entirely to handleStoreReadError.
 */
private suspend fun FlowCollector<Preferences>.handleRemoveBoosterTutorialShownError(cause: Throwable) {
    handleStoreReadError(cause)
}
