/*
 * Owns a sound-effect player tied to a lifecycle. onCreate builds it with a fixed set of raw
 * resources, and playEffect plays one of them while sound is enabled. onDestroy releases its sound
 * pool and drops the reference.
 */
package com.aldatra.arrows.audio

import android.app.Application
import androidx.annotation.RawRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.aldatra.arrows.R
import com.aldatra.utils.SoundEffectPlayer

class ArrowsSoundEffectsManager(
    private val application: Application,
) : DefaultLifecycleObserver {

    /**
     * When false, playEffect does nothing, while the player itself stays alive.
     */
    var enabled = true
    var soundEffectPlayer: SoundEffectPlayer? = null

    override fun onCreate(owner: LifecycleOwner) {
        soundEffectPlayer = SoundEffectPlayer(
            application = application,
            maxStreams = 3,
            R.raw.all_tutorial_completed,
            R.raw.tag_game_ui_sound_game_error_feedback_snd_error_08_10_51984,
            R.raw.vocalexp_english_male_06_64153,
            R.raw.tag_game_sound_collect_vibrational_object_v1_4_first_kite_226369,
            R.raw.tag_game_sound_explosion_snd_explosion_07_66392,
            R.raw.flintsmith_pencil_stroke_scribble_02_291195,
            R.raw.dg_5_0_8_0_6233935_1699204711213,
            R.raw.level_failed,
            R.raw.eraser_used,
            R.raw.invalid_cell_touch,
            R.raw.level_complete,
            R.raw.click,
            R.raw.arrow_collision,
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // Any throwable from release is swallowed, so the reference below is still cleared.
            soundEffectPlayer?.soundPool?.release()
        } catch (th: Throwable) {
            // release failures are ignored
        }
        soundEffectPlayer = null
    }

    fun playEffect(@RawRes effect: Int) {
        // Also does nothing before onCreate or after onDestroy, while the player is null.
        if (enabled) soundEffectPlayer?.play(effect)
    }

}
