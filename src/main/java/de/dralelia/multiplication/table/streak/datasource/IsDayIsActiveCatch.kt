package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors of the preferences flow read by the day-activity check.
 *
 * @see handleStoreError
 */
internal suspend fun FlowCollector<Preferences>.isDayIsActiveCatch(cause: Throwable) {
    // Only the cause is passed on; the day being checked plays no part in how errors are handled.
    handleStoreError(cause)
}
