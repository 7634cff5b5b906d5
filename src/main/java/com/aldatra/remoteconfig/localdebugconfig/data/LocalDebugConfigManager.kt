/*
 * Holds an in-memory snapshot of the locally stored debug config and answers typed override
 * lookups from it. The data comes from the repository's flow. Until syncLocalDebugConfigCache or
 * overrideRemoteConfigValue has run, the snapshot is null and every lookup returns null. Defaults
 * come from a raw JSON resource, parsed by LocalDebugConfigParser and saved through the
 * repository. A single shared instance is created lazily.
 */
package com.aldatra.remoteconfig.localdebugconfig.data

import android.content.Context
import de.dralelia.multiplication.table.R
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfig
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class LocalDebugConfigManager private constructor(
    context: Context,
    private val localDebugConfigRepository: LocalDebugConfigRepository,
) {

    /**
     * Replaced only after a sync or an override, by re-reading the repository flow after the save.
     */
    private var localDebugConfigCache: LocalDebugConfig? = null

    @PublishedApi
    internal val localConfigCache: LocalDebugConfig?
        get() = localDebugConfigCache

    internal val localConfigFlow: Flow<LocalDebugConfig>
        get() = localDebugConfigRepository.localConfigFlow

    private val contextReference = WeakReference(context)

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal inline fun <reified T> overriddenValue(paramName: String): T? {
        // Only the first param with this name and a non-null value is used; a param with a null
        // value counts as no override.
        val localValue: LocalDebugConfigParam =
            localConfigCache?.params?.find { it.name == paramName && it.value != null } ?: return null

        // Any conversion failure falls back to no override
        return try {
            // Example: the value "12" requested as Long gives 12, while "abc" throws
            // NumberFormatException, which is caught and returns null. Boolean uses toBoolean, so
            // "yes" yields false rather than failing. Any other requested type returns null.
            when (T::class) {
                Boolean::class -> localValue.value.toBoolean()
                Long::class -> localValue.value!!.toLong()
                Double::class -> localValue.value!!.toDouble()
                String::class -> localValue.value
                else -> return null
            } as? T
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Changes the matching param in place on the stored copy, then saves it. An unknown paramName
     * saves the config unchanged and adds no param.
     */
    internal suspend fun overrideRemoteConfigValue(paramName: String, value: String) {
        val savedConfig: LocalDebugConfig = localDebugConfigRepository.localConfigFlow.first()
        val currentParam = savedConfig.params.find { it.name == paramName }
        currentParam?.value = value
        localDebugConfigRepository.saveLocalConfig(savedConfig)
        localDebugConfigCache = localDebugConfigRepository.localConfigFlow.first()
    }

    /**
     * Loads the resource defaults when forced or when no params are stored, and refreshes the
     * cache in every case.
     */
    internal suspend fun syncLocalDebugConfigCache(forceDefault: Boolean = false) {
        when {
            forceDefault -> loadLocalDebugConfigFromResources()

            localDebugConfigRepository.localConfigFlow.first().params.isEmpty() ->
                loadLocalDebugConfigFromResources()
        }
        localDebugConfigCache = localDebugConfigRepository.localConfigFlow.first()
    }

    private suspend fun loadLocalDebugConfigFromResources() {
        // If the context was collected or reading or parsing fails, the repository's empty config
        // is saved instead.
        val localConfig = runCatching {
            contextReference.get()!!.resources.openRawResource(R.raw.local_config_defaults)
                .bufferedReader()
                .use { reader -> LocalDebugConfigParser.parseLocalConfig(reader.readText()) }
        }.getOrElse { localDebugConfigRepository.emptyLocalConfig }

        localDebugConfigRepository.saveLocalConfig(localConfig)
    }

    companion object {
        @Volatile
        private var INSTANCE: LocalDebugConfigManager? = null

        internal fun getInstance(context: Context): LocalDebugConfigManager {
            // Double-checked locking, with @Volatile making the published instance visible to
            // other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val dataStore = LocalDebugConfigManager(
                            context = context,
                            localDebugConfigRepository = LocalDebugConfigRepository.getInstance(context),
                        )
                    INSTANCE = dataStore
                    dataStore
                }
            }
        }
    }
}
