/*
 * Ties a music player to a lifecycle: playback stops on pause, restarts on resume, and the player
 * is released on destroy.
 */
package com.aldatra.mathsprint.audio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

internal class MathSprintMusicObserver(actor: ExoPlayer) :
    DefaultLifecycleObserver {

    private val actor = actor

    override fun onPause(owner: LifecycleOwner) {
        actor.playWhenReady = false

    }

    override fun onResume(owner: LifecycleOwner) {
        actor.playWhenReady = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val player = actor
        player.release()
        // Clears the shared reference only if it still points to this player, so a newer player
        // set meanwhile is kept.
        if (MathSprintMusic.player === player) {
            MathSprintMusic.player = null
        }
    }
}
