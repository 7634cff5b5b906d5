/*
 * Suspending edit block that writes the captured timeMs under nativeReviewRequestedTimeMs,
 * replacing any earlier value in the MutablePreferences it receives.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys

internal class ArrowsDataSourceRepositorySetNativeReviewRequestedTimeMs2(
    private val timeMs: Long,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[Keys.nativeReviewRequestedTimeMs] = timeMs
    }

}
