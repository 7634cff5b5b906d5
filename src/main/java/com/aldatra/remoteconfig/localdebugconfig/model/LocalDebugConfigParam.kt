/*
 * Models one named debug parameter with a value type and an optional string value.
 */
package com.aldatra.remoteconfig.localdebugconfig.model

data class LocalDebugConfigParam(
    val name: String,
    val valueType: LocalDebugConfigParamType,
    var value: String? = null,
) {
    fun isSwitcherAvailable(): Boolean = valueType == LocalDebugConfigParamType.BOOLEAN

    /**
     * Only a value of "true", in any letter case, selects the switch; null gives false.
     */
    fun isSwitcherSelected(): Boolean = value.toBoolean()
}
