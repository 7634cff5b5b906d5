package com.aldatra.jscore.remote.model

/**
 * A file on the question server: its path under the base url and the name it gets in filesDir.
 */
sealed class RemoteFileType(val remotePath: String, val localName: String) {
    class Core(remotePath: String, localName: String) : RemoteFileType(remotePath, localName)
    class CoreVersion(remotePath: String, localName: String) : RemoteFileType(remotePath, localName)
    class Level(remotePath: String, localName: String) : RemoteFileType(remotePath, localName)
}
