/*
 * Exposes feature flag values to the app. Each value comes from a locally stored debug override
 * when one exists, and otherwise from remote config through RemoteConfigManager. A single lazily
 * created instance holds both managers. The debug config manager is built on first use from the
 * default FirebaseApp's application context, so Firebase must be initialized before any value is
 * read. loadConfig forwards the remote fetch state, and the internal override and sync methods
 * hand off to the local debug store.
 */
package com.aldatra.remoteconfig

import com.aldatra.remoteconfig.localdebugconfig.data.LocalDebugConfigManager
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfig
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParamType
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.MiscUtils

class FeatureFlagManager private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: FeatureFlagManager? = null

        fun getInstance(): FeatureFlagManager {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second null check inside synchronized stops two racing threads from each
            // creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: FeatureFlagManager()
                    .also {
                        INSTANCE = it
                    }
            }
        }

        private fun getLocalDebugConfigManagerForApp(): LocalDebugConfigManager {
            return FirebaseApp.getInstance()
                .run {
                    LocalDebugConfigManager.getInstance(applicationContext)
                }
        }
    }

    /**
     * Published so that the public inline getValue can reach this internal field after it is
     * inlined into callers outside the module.
     */
    @PublishedApi
    internal val localDebugConfigManager: LocalDebugConfigManager by lazy { getLocalDebugConfigManagerForApp() }

    @PublishedApi
    internal val remoteConfigManager: RemoteConfigManager = RemoteConfigManager()

    internal val localConfigFlow: Flow<LocalDebugConfig>
        get() = localDebugConfigManager.localConfigFlow

    /**
     * Reads the current remote or default value for a debug parameter by its declared type,
     * ignoring any local override; JSON parameters come back as plain strings.
     */
    internal fun getDefaultValueForLocalConfig(
        name: String,
        paramType: LocalDebugConfigParamType
    ): Any = when (paramType) {
        LocalDebugConfigParamType.BOOLEAN -> MiscUtils.getRemoteConfigBoolean(name)

        LocalDebugConfigParamType.NUMBER -> MiscUtils.getRemoteConfigLong(name)

        LocalDebugConfigParamType.STRING,
        LocalDebugConfigParamType.JSON -> Firebase.remoteConfig.getString(name)

    }

    /** A value set on the local debug screen wins over the remote (or default) one. */
    inline fun <reified T> getValue(name: String): T {
        return localDebugConfigManager.overriddenValue<T>(name) ?: remoteConfigManager.getValue<T>(name)
    }

    fun isMathCrosswordLivesEnabled(): Boolean = getValue("is_math_crossword_lives_enabled")

    /** Only tutorial versions 1 and 2 exist; any other value disables the tutorial. */
    fun isMathCrosswordTutorialEnabled(): Boolean =
        getValue<Long>("math_crossword_tutorial_version") in 1L..2L

    /**
     * Each collection starts a fresh fetch; passing forceRemoteUpdate as true skips the
     * cached-config interval.
     */
    fun loadConfig(forceRemoteUpdate: Boolean = false): Flow<ConfigState> {
        return remoteConfigManager.loadConfig(forceRemoteUpdate)
            .map { configState ->
                configState
            }
    }

    internal suspend fun overrideRemoteConfigValue(name: String, value: String) {
        localDebugConfigManager.overrideRemoteConfigValue(name, value)
    }

    internal suspend fun syncLocalDebugConfigCache(forceDefault: Boolean = false) {
        localDebugConfigManager.syncLocalDebugConfigCache(forceDefault)
    }
}
