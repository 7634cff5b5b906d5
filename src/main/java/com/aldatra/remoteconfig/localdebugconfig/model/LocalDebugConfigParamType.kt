package com.aldatra.remoteconfig.localdebugconfig.model

/** The value kinds a remote config parameter can have, as named in local_config_defaults. */
enum class LocalDebugConfigParamType {
    BOOLEAN,
    NUMBER,
    STRING,
    JSON,
}
