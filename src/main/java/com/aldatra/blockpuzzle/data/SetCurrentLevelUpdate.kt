/*
 * Hands level, the prefs and the current level key to MiscUtils.putIntPreference as one
 * preferences-edit step.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

import unnamed.MiscUtils

internal class SetCurrentLevelUpdate(private val level: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        MiscUtils.putIntPreference(level, prefs, BlockPuzzleRepository.currentLevelKey)
    }
}
