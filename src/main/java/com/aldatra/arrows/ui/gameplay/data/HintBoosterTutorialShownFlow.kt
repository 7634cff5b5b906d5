/*
 * Presents the hint-booster tutorial flag as a cold Flow<Boolean> derived from the upstream
 * Preferences stream.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for hint-booster-tutorial-shown preferences.
 */
class HintBoosterTutorialShownFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Every collect call opens a separate upstream subscription, mapping each snapshot through a
     * new collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HintBoosterTutorialShownCollector(collector))
    }
}
