/*
 * Spends one hint from mutable preferences and records that by setting the shared boolean ref to
 * true.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal class ConsumeHintTransform(
    private val consumed: Ref.BooleanRef
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val k = ArrowsDataSourceRepository.Keys.hintsRemaining
        val remaining = prefs[k] ?: 0
        // A missing or zero count leaves both the preferences and the flag untouched.
        if (remaining > 0) {
            prefs[k] = remaining - 1
            consumed.element = true
        }
    }
}
