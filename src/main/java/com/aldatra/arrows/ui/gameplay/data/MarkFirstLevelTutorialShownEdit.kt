/*
 * Edit block that marks the first-level tutorial as shown in the stored preferences.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys

/**
 * Only ever writes true, so running it again leaves the flag unchanged.
 */
internal val markFirstLevelTutorialShownEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[Keys.FIRST_LEVEL_TUTORIAL_SHOWN] = true
}
