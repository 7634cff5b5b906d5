/*
 * Shared holder for the current music player, cleared by its observer on destroy.
 */
package com.aldatra.mathsprint.audio

import androidx.media3.exoplayer.ExoPlayer

internal object MathSprintMusic {
    var player: ExoPlayer? = null
}
