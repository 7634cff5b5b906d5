package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.MiscUtils

// Stores the level only when it is higher than the saved one
internal fun updateCurrentLevelEdit(level: Int): suspend (MutablePreferences) -> Unit {
    return { prefs ->
        val key = ArrowsDataSourceRepository.Keys.currentLevel
        // An absent key counts as 0, so any positive level is written the first time.
        val oldValue = prefs[key] ?: 0
        if (level > oldValue)
            MiscUtils.putIntPreference(level, prefs, key)
    }
}
