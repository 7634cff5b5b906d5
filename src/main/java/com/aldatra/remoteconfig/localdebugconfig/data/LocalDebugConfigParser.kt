/*
 * Turns the JSON defaults document into one flat LocalDebugConfig. Each key of the top-level
 * "parameters" object becomes a param, and so does each key of every group's "parameters" object.
 * Each param gets its name and its valueType, and no value is set.
 */
package com.aldatra.remoteconfig.localdebugconfig.data

import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfig
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParamType
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object LocalDebugConfigParser {
    private const val TAG_PARAMS = "parameters"
    private const val TAG_PARAM_GROUPS = "parameterGroups"
    private const val TAG_VALUE_TYPE = "valueType"

    /**
     * Top-level params come first, then groups in document order. Missing sections are skipped,
     * duplicate names are all kept, and a root that is not an object throws.
     */
    internal fun parseLocalConfig(jsonString: String): LocalDebugConfig {
        val rootJson = JsonParser.parseString(jsonString).asJsonObject
        val result = mutableListOf<LocalDebugConfigParam>()
        rootJson.getAsJsonObject(TAG_PARAMS)?.let {
            result += extractParams(it)
        }
        rootJson.getAsJsonObject(TAG_PARAM_GROUPS)?.let {
            it.entrySet().forEach { entry ->
                entry.value.asJsonObject.getAsJsonObject(TAG_PARAMS)?.let { rawParams ->
                    result += extractParams(rawParams)
                }
            }
        }
        return LocalDebugConfig(params = result)
    }

    private fun extractParams(parametersObject: JsonObject): List<LocalDebugConfigParam> {
        // valueType must match an enum constant name exactly, otherwise valueOf throws
        // IllegalArgumentException. A missing valueType throws when asString is called on null.
        return parametersObject.entrySet().map { entry ->
            LocalDebugConfigParam(
                name = entry.key,
                valueType = LocalDebugConfigParamType
                    .valueOf(entry.value.asJsonObject[TAG_VALUE_TYPE].asString),
            )
        }
    }
}
