/*
 * A fun interface, so a lambda can serve as the handler for a clicked LocalDebugConfigParam.
 */
package com.aldatra.remoteconfig.localdebugconfig.ui.listeners

import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam

fun interface LocalDebugConfigItemClickListener {
    fun onLocalConfigItemClick(localConfigItem: LocalDebugConfigParam)
}
