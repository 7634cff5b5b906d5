/*
 * Passes a Throwable to handleStoreError, this Preferences collector being the receiver, matching
 * a Flow.catch action's signature.
 */
package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.catchDaysInRowTimeStamp(error: Throwable) {
    handleStoreError(error)
}
