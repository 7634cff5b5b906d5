/*
 * Lets a Preferences collector pass a free-magic-flag failure cause unchanged to handleStoreError.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleFreeMagicGrantedError(cause: Throwable) {
    handleStoreError(cause)
}
