/*
 * Spends one magic use from mutable preferences and sets the shared boolean ref to true to record
 * it.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal class ConsumeMagicTransform(
    private val consumed: Ref.BooleanRef
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val k = ArrowsDataSourceRepository.Keys.magicRemaining
        val remaining = prefs[k] ?: 0
        // A missing key reads as 0, so nothing is written and the flag stays unset.
        if (remaining > 0) {
            prefs[k] = remaining - 1
            consumed.element = true
        }
    }
}
