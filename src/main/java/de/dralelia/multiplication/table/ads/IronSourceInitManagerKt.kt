package de.dralelia.multiplication.table.ads

import androidx.lifecycle.LifecycleOwner
import com.aldatra.utils.extensions.observeResult

/**
 * Callback runs once initialized; a false state starts another init attempt.
 */
fun IronSourceInitManager.observeInit(owner: LifecycleOwner, callback: () -> Unit) {
    initState.observeResult(owner) { isInitialized ->
        if (isInitialized) {
            callback()
        } else {
            // Retries are delayed once an initialization has already been requested.
            startInit(if (initRequested) 30_000L else 0L)
        }
    }
}
