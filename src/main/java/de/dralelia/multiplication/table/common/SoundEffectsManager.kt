/*
 * Ties a SoundEffectPlayer to an observed lifecycle, creating it in onCreate and releasing it in
 * onDestroy; the other calls do nothing outside that span.
 */
package de.dralelia.multiplication.table.common

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.aldatra.utils.SoundEffectPlayer

class SoundEffectsManager(
    private val application: Application,
    streamType: Int,
    private vararg val soundIds: Int
) : DefaultLifecycleObserver {

    private var soundEffectPlayer: SoundEffectPlayer? = null

    /**
     * Narrowed to Byte, so values above 127 wrap; for example, 300 becomes 44.
     */
    private val streamType = streamType.toByte()

    fun playSound(soundId: Int) {
        soundEffectPlayer?.play(soundId)
    }

    fun pause() {
        soundEffectPlayer?.soundPool?.autoPause()
    }

    fun unpause() {
        soundEffectPlayer?.soundPool?.autoResume()
    }

    override fun onCreate(owner: LifecycleOwner) {
        soundEffectPlayer = SoundEffectPlayer(
            application,
            streamType,
            *soundIds
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        soundEffectPlayer?.soundPool?.release()
        // Dropping the released player turns later calls into no-ops.
        soundEffectPlayer = null
    }
}
