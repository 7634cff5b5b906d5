/*
 * Backs a debug screen that lists local config parameters and lets the user search and override
 * them. The feature flag manager's local config flow becomes LiveData, with missing values filled
 * in. That list is merged with the search text into the filtered list the screen observes. A click
 * on a boolean item writes the toggled value at once; other types emit a one-shot event so the
 * screen can ask for a value, which comes back through changeConfigValue. Every write runs in
 * viewModelScope, and the shown list changes only when the flow or the query emits.
 */
package com.aldatra.remoteconfig.localdebugconfig.ui

import android.app.Application
import android.text.Editable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParamType
import com.aldatra.remoteconfig.localdebugconfig.ui.listeners.LocalDebugConfigItemClickListener
import com.aldatra.utils.Event

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class LocalDebugConfigActivityViewModel(application: Application) :
    AndroidViewModel(application), LocalDebugConfigItemClickListener {

    val configClickEvent = MutableLiveData<Event<ConfigClickEvent>>()

    private val featureFlagManager = FeatureFlagManager.getInstance()

    // Params without a value are filled with their default value before being shown
    private val localConfigParams = featureFlagManager.localConfigFlow.map { config ->
        config.params.apply {
            // Mutates each param object in place; apply returns the same list, so the flow emits
            // the original list with its gaps filled.
            forEach {
                if (it.value == null) {
                    it.value =
                        featureFlagManager.getDefaultValueForLocalConfig(it.name, it.valueType)
                            .toString()
                }
            }
        }
    }.asLiveData()

    private val searchQuery = MutableLiveData<String>()

    val filteredLocalConfigParams = MediatorLiveData<List<LocalDebugConfigParam>>()

    init {
        // Each source recomputes using the latest value of the other, so the result matches
        // whichever changed last; a query typed before any config arrives yields an empty list.
        filteredLocalConfigParams.addSource(localConfigParams) { params ->
            filteredLocalConfigParams.value = filterItemsByName(params, searchQuery.value)
        }
        filteredLocalConfigParams.addSource(searchQuery) { query ->
            filteredLocalConfigParams.value = filterItemsByName(localConfigParams.value, query)
        }
    }

    private fun filterItemsByName(
        params: List<LocalDebugConfigParam>?,
        query: String?
    ): List<LocalDebugConfigParam> {
        // A blank or null query returns all params unfiltered; for example, "dark" keeps
        // "enableDarkMode" regardless of case, and null params give an empty list.
        return if (params != null && !query.isNullOrBlank()) {
            params.filter { it.name.contains(query, ignoreCase = true) }
        } else {
            params ?: emptyList()
        }
    }

    private fun onBooleanConfigClick(localConfigItem: LocalDebugConfigParam) {
        // Writes the opposite of the current switch state, e.g. a selected switch stores "false".
        updateValue(localConfigItem.name, (!localConfigItem.isSwitcherSelected()).toString())
    }

    private fun updateValue(configName: String, configValue: String) {
        viewModelScope.launch {
            featureFlagManager.overrideRemoteConfigValue(configName, configValue)
        }
    }

    fun changeConfigValue(configName: String, configValue: String) {
        updateValue(configName, configValue)
    }

    fun onForceDefaultClick() {
        viewModelScope.launch {
            featureFlagManager.syncLocalDebugConfigCache(true)
        }
    }

    /**
     * Only booleans are changed here; number, JSON and string items are wrapped in an Event so the
     * observer handles each click once.
     */
    override fun onLocalConfigItemClick(localConfigItem: LocalDebugConfigParam) {
        when (localConfigItem.valueType) {
            LocalDebugConfigParamType.BOOLEAN -> onBooleanConfigClick(localConfigItem = localConfigItem)
            LocalDebugConfigParamType.NUMBER -> configClickEvent.value =
                Event(ConfigClickEvent.Number(localConfigItem))

            LocalDebugConfigParamType.JSON -> configClickEvent.value =
                Event(ConfigClickEvent.Json(localConfigItem))

            LocalDebugConfigParamType.STRING -> configClickEvent.value =
                Event(ConfigClickEvent.String(localConfigItem))
        }
    }

    fun onSearchTextChanged(searchText: Editable) {
        searchQuery.value = searchText.toString()
    }

    /**
     * The subtype carries the value type, so the observer can pick the matching editor for the
     * wrapped item.
     */
    sealed class ConfigClickEvent(val localConfigItem: LocalDebugConfigParam) {

        class Json(localConfigItem: LocalDebugConfigParam) : ConfigClickEvent(localConfigItem)

        class Number(localConfigItem: LocalDebugConfigParam) : ConfigClickEvent(localConfigItem)

        class String(localConfigItem: LocalDebugConfigParam) : ConfigClickEvent(localConfigItem)
    }
}
