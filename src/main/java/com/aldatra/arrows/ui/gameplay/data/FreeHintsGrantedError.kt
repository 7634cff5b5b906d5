/*
 * Passes an upstream preferences error to handleStoreError; the FlowCollector receiver lets a
 * catch block call it.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.freeHintsGrantedError(
    error: Throwable
) {
    handleStoreError(error)
}
