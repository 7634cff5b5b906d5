/*
 * Holds one level number and, when run as a suspending edit block on MutablePreferences, passes it
 * with the prefs and the currentContentLevel key to putIntPreference.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys
import unnamed.MiscUtils.putIntPreference

internal class ArrowsDataSourceRepositorySetCurrentContentLevel2(
    private val level: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        putIntPreference(level, prefs, Keys.currentContentLevel)
    }

}
