/*
 * Maps each game sound to its raw resource and plays it through the shared sound player, which is
 * set from outside.
 */
package com.aldatra.mathsprint.audio

import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.domain.GameSound
import com.aldatra.utils.SoundEffectPlayer

internal object MathSprintSounds {
    var soundPlayer: SoundEffectPlayer? = null
    fun play(sound: GameSound) {
        val soundId = when (sound) {
            GameSound.Click -> R.raw.math_sprint_click
            GameSound.Wrong -> R.raw.math_sprint_wrong
            GameSound.LevelComplete -> R.raw.math_sprint_round_complete
            GameSound.LevelFail -> R.raw.math_sprint_round_fail
        }

        // Does nothing while no sound player is set, for example after the observer has cleared
        // it.
        soundPlayer?.play(soundId)
    }
}
