package com.aldatra.utils.extensions

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * The action for `Flow.catch` on a DataStore read: a read error (IOException) emits empty
 * preferences, so readers see their defaults; any other error is thrown on.
 */
suspend fun FlowCollector<Preferences>.handleStoreError(cause: Throwable) {
    if (cause is IOException) {
        emit(emptyPreferences())
    } else {
        throw cause
    }
}
