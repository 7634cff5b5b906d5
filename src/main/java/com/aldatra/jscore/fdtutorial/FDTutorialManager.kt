/*
 * Decides which find-differences tutorial to show next and records each shown one as a true
 * boolean, under its key, in a preferences DataStore named fd_tutorial.
 */
package com.aldatra.jscore.fdtutorial

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The delegate keeps one DataStore per process for this file name, and a second instance for the
 * same file would fail.
 */
private val Context.fdTutorialDataStore: DataStore<Preferences> by preferencesDataStore(name = "fd_tutorial")

/**
 * Each tutorial is shown until it is marked showed; the difference tutorial comes first.
 */
class FDTutorialManager(context: Context) {

    private val dataStore = context.applicationContext.fdTutorialDataStore

    suspend fun getAvailableTutorial(showDifference: Boolean, showZoom: Boolean): FDTutorial? {
        // Reads a single snapshot of the preferences and does not keep watching for later changes.
        val prefs = dataStore.data.first()
        return when {
            // A missing key counts as not shown. Example: with both flags requested and the
            // difference tutorial already marked, the zoom tutorial is returned; when both are
            // marked, null is returned.
            showDifference && prefs[booleanPreferencesKey(FDTutorial.DifferenceTutorial.key)] != true ->
                FDTutorial.DifferenceTutorial
            showZoom && prefs[booleanPreferencesKey(FDTutorial.ZoomTutorial.key)] != true ->
                FDTutorial.ZoomTutorial
            else -> null
        }
    }

    suspend fun markTutorialShowed(tutorial: FDTutorial) {
        dataStore.edit { it[booleanPreferencesKey(tutorial.key)] = true }
    }
}
