/*
 * Suspending edit block that stores the captured list of levels as a single string preference
 * under recentContentLevels.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys

internal class ArrowsDataSourceRepositorySetRecentContentLevels2(
    private val levels: List<Int>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Joins with commas and no spaces, keeping list order, so levels 3, 12, 7 are stored as
        // 3,12,7.
        prefs[Keys.recentContentLevels] = levels.joinToString(separator = ",")
    }

}
