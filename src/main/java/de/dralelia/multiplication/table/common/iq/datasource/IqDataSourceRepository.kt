/*
 * Keeps a running float total of IQ points in a Preferences DataStore file named "iq". pointsFlow
 * emits the stored total, and addIqPoints increases it.
 */
package de.dralelia.multiplication.table.common.iq.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.aldatra.utils.extensions.handleStoreError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so the process has one DataStore for the "iq" file, which DataStore
 * requires.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "iq")

@Singleton
class IqDataSourceRepository @Inject constructor(@ApplicationContext context: Context) {
    private object PreferencesKeys {
        val iqPointsKey = floatPreferencesKey("iq_points")
    }

    private val dataStore = context.dataStore

    // Emits 0f until a value is stored. Read failures go to handleStoreError instead of ending the
    // flow unhandled.
    val pointsFlow =
        dataStore.data.catch { handleStoreError(it) }.map { preferences ->
            preferences[PreferencesKeys.iqPointsKey] ?: 0f
        }

    // The read and the write happen inside one edit transaction. When the key is unset, adding 2.5
    // stores 2.5, and adding 1 after that stores 3.5.
    suspend fun addIqPoints(points: Float) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.iqPointsKey] = preferences[PreferencesKeys.iqPointsKey]
                ?.plus(points)
                ?: points
        }
    }
}
