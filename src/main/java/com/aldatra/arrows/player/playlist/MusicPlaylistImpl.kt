/*
 * Keeps an in-memory, initially empty list of music items and exposes a lazily created iterator
 * over it. The iterator is made on the first read of playlistLoader's value.
 */
package com.aldatra.arrows.player.playlist

class MusicPlaylistImpl : MusicPlaylistInterface {
    private val items: MutableList<MusicItem> by lazy {
        mutableListOf<MusicItem>()
    }

    val playlistLoader: Lazy<Iterator<MusicItem>> = lazy {
        items.iterator()
    }
}
