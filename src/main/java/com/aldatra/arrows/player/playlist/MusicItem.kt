/*
 * Immutable pairing of an identifier with a music URL.
 */
package com.aldatra.arrows.player.playlist

data class MusicItem(
    val id: String,
    val musicUrl: String
)
