/*
 * Empty contract that MusicPlaylistImpl implements; it declares no members.
 */
package com.aldatra.arrows.player.playlist

interface MusicPlaylistInterface {

}
