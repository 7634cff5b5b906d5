/*
 * Edit block that marks the remove booster tutorial as shown in the stored preferences.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys

/**
 * Only ever writes true, so running it again leaves the flag unchanged.
 */
internal val markRemoveBoosterTutorialShownEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[Keys.REMOVE_BOOSTER_TUTORIAL_SHOWN] = true
}
