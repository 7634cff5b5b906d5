/*
 * Wraps the list of debug config parameters as one data value.
 */
package com.aldatra.remoteconfig.localdebugconfig.model

data class LocalDebugConfig(val params: List<LocalDebugConfigParam>)
