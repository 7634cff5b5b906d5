/*
 * Marks the tutorial as completed by writing true; applying it again changes nothing.
 */
package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SetTutorialCompletedUpdate : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[BlockPuzzleRepository.tutorialCompletedKey] = true
    }
}
