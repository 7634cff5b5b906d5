package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold [Flow] that emits whether a specific day is marked as active in the user's streak history.
 *
 * This implementation observes the [upstream] [Preferences] flow and maps it to a Boolean value
 * for a specific day.
 *
 * @property upstream The [Preferences] flow with store errors already handled.
 * @property day The day to check.
 */
internal class IsDayIsActiveFlow(
    private val upstream: Flow<Preferences>,
    private val day: Long
) : Flow<Boolean> {

    /**
     * Collects the upstream [Preferences] flow and applies the [IsDayIsActiveCollector] transformation.
     *
     * @param collector The downstream [FlowCollector] that will receive the mapped Boolean values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new collector is built on every collect call, so each collection maps values for this
        // day on its own, and nothing is read from upstream until collection starts.
        upstream.collect(IsDayIsActiveCollector(collector, day))
    }
}
