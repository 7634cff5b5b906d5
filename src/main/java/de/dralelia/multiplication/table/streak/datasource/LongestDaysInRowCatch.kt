package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors of the preferences flow read for the longest days-in-row value.
 *
 * @see handleStoreError
 */
internal suspend fun FlowCollector<Preferences>.longestDaysInRowCatch(cause: Throwable) {
    // Errors get the same handling as the day-activity read; the value being read plays no part.
    handleStoreError(cause)
}
