/*
 * Spends one remove from mutable preferences and marks the shared boolean ref true so the spend
 * can be detected.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal class ConsumeRemoveTransform(
    private val consumed: Ref.BooleanRef
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val k = ArrowsDataSourceRepository.Keys.removesRemaining
        val remaining = prefs[k] ?: 0
        // The count never goes below 0: with none left, prefs and flag stay as they were.
        if (remaining > 0) {
            prefs[k] = remaining - 1
            consumed.element = true
        }
    }
}
