/*
 * Releases the sound player's pool when the lifecycle is destroyed, then drops the shared
 * reference to it.
 */
package com.aldatra.mathsprint.audio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.aldatra.utils.SoundEffectPlayer

internal class MathSprintSoundsObserver(actor: SoundEffectPlayer) :
    DefaultLifecycleObserver {

    private val actor = actor

    override fun onDestroy(owner: LifecycleOwner) {
        val player = actor
        player.soundPool.release()
        // The identity check keeps a replacement player that was set meanwhile.
        if (MathSprintSounds.soundPlayer === player) {
            MathSprintSounds.soundPlayer = null
        }
    }
}
