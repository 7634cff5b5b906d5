/*
 * Error handler for the preferences flow behind the coin balance, shaped to fit Flow.catch.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing itself; what follows the error is left to handleStoreError.
 */
internal val observeCoinsCatch: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { throwable ->
    handleStoreError(throwable)
}
