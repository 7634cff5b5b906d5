/*
 * Wraps a Firebase Remote Config fetch in a cold flow and reads typed parameter values. Each
 * collection of loadConfig applies fetch settings and XML defaults, starts fetchAndActivate, emits
 * exactly one ConfigState and then closes.
 */
package com.aldatra.remoteconfig

import com.google.firebase.Firebase
import de.dralelia.multiplication.table.R
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import unnamed.MiscUtils

class RemoteConfigManager {

    fun loadConfig(forceUpdate: Boolean = false): Flow<ConfigState> = callbackFlow {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A cached config younger than 3600 seconds (one hour) is reused without a network
                // call; an interval of 0 makes every call fetch from the server.
                minimumFetchIntervalInSeconds = if (forceUpdate) 0 else 3600
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated")
                trySend(ConfigState.Success)
            } else {
                Timber.d("Config params updated: error")
                trySend(ConfigState.Failed(task.exception))
            }
            close()
        }
        // Keeps the producer suspended until close() runs in the completion listener; without it,
        // callbackFlow would throw when the block returned before the callback fired.
        awaitClose()
    }

    // Picks the typed getter from the reified type; anything else is read as a string
    @PublishedApi
    internal inline fun <reified T> getValue(paramName: String): T {
        return when (T::class) {
            Boolean::class -> MiscUtils.getRemoteConfigBoolean(paramName)
            Long::class -> MiscUtils.getRemoteConfigLong(paramName)
            else -> Firebase.remoteConfig.getString(paramName)
        } as T
    }

}
