package com.aldatra.utils

import android.app.Application
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Loads the given raw sounds into one SoundPool and plays them by resource id. The owner releases
 * [soundPool] when done.
 */
class SoundEffectPlayer(
    application: Application,
    maxStreams: Byte,
    vararg soundResIds: Int
) {
    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(maxStreams.toInt())
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    private val soundIds = HashMap<Int, Int>()

    init {
        for (resId in soundResIds) {
            soundIds[resId] = soundPool.load(application, resId, 1)
        }
    }

    /** Plays a sound given to the constructor; an unknown resource id plays nothing. */
    fun play(soundResId: Int) {
        val soundId = soundIds[soundResId] ?: return
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
