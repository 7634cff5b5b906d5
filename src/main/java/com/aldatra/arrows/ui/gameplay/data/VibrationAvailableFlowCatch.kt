/*
 * Hands any exception raised while reading the preferences flow to handleStoreError, for use as
 * that flow's catch block.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal val vibrationAvailableFlowCatch: suspend FlowCollector<Preferences>.(Throwable)->Unit = { exception ->
    handleStoreError(exception)
}
