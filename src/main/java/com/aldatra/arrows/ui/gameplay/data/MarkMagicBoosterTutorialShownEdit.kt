/*
 * Edit block that marks the magic booster tutorial as shown in the stored preferences.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository.Keys

/**
 * Only ever writes true, so running it again leaves the flag unchanged.
 */
internal val markMagicBoosterTutorialShownEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[Keys.MAGIC_BOOSTER_TUTORIAL_SHOWN] = true
}
