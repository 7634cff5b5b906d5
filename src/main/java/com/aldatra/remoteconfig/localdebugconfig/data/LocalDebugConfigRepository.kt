/*
 * Stores one LocalDebugConfig as a JSON string under a single Preferences DataStore key and
 * exposes it as a flow. Saving writes the whole config through Gson, and reading decodes it back
 * or yields an empty config when nothing is stored. Callers get the shared instance through
 * getInstance.
 */
package com.aldatra.remoteconfig.localdebugconfig.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfig
import com.aldatra.utils.extensions.handleStoreError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private val Context.localDebugConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "local_debug_config")

internal fun getDataStore(context: Context): DataStore<Preferences> =
    context.applicationContext.localDebugConfigDataStore

class LocalDebugConfigRepository private constructor(
    context: Context
) {
    private val dataStore: DataStore<Preferences> = getDataStore(context)

    internal val localConfigFlow: Flow<LocalDebugConfig> = dataStore.data
        .catch { exception -> handleStoreError(exception) }
        .map {
            val serializedConfig = it[PreferencesKeys.LOCAL_CONFIG]

            // A null value means nothing has been saved yet, so the flow emits an empty config
            // instead of decoding.
            if (serializedConfig != null) {
                Gson().fromJson<LocalDebugConfig>(
                    serializedConfig,
                    TypeToken.get(LocalDebugConfig::class.java)
                )
            } else {
                emptyLocalConfig
            }
        }

    /**
     * Overwrites the whole stored JSON, after which localConfigFlow emits the new config.
     */
    internal suspend fun saveLocalConfig(localConfig: LocalDebugConfig) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.LOCAL_CONFIG] = Gson().toJson(localConfig)
        }
    }

    private object PreferencesKeys {
        val LOCAL_CONFIG = stringPreferencesKey("config")
    }

    /**
     * This is a getter, so each read builds a new config with an empty list.
     */
    internal val emptyLocalConfig get() = LocalDebugConfig(emptyList())

    companion object {
        @Volatile
        private var INSTANCE: LocalDebugConfigRepository? = null

        // The second null check inside synchronized stops two threads from creating separate
        // instances, and the context is used only on the first call.
        internal fun getInstance(context: Context) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocalDebugConfigRepository(context).also { INSTANCE = it }
            }
    }
}
