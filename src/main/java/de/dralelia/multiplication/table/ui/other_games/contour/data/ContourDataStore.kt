/*
 * Gives every Context a preferences DataStore named contour; the delegate keeps one store for that
 * file name.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.contourDataStore: DataStore<Preferences> by preferencesDataStore(name = "contour")
