package com.aldatra.remoteconfig

/** How a remote config load ended. */
sealed class ConfigState {
    object Success : ConfigState()

    class Failed(val exception: Exception?) : ConfigState()
}
