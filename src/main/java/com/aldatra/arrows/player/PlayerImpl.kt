/*
 * Plays a looping music playlist with ExoPlayer and drives two animators from lifecycle callbacks.
 * onCreate queues one HTTP progressive source per playlist entry and prepares the player. onStart
 * and onResume start playback and, after 700 ms, a main-thread loop that re-animates
 * progressAnimator every 360 ms. onPause and onStop pause playback and end that loop, and
 * onDestroy releases everything. pulseAnimator starts on a media item transition if it is not
 * already running.
 */
package com.aldatra.arrows.player

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import com.aldatra.arrows.player.playlist.MusicPlaylistImpl
import timber.log.Timber

@OptIn(UnstableApi::class)
class PlayerImpl(
    private val context: Context,
    private val playlist: MusicPlaylistImpl
) : PlayerInterface {

    /**
     * Lazy, but the init block forces creation during construction. The builder reads
     * audioAttributes, so the init block must stay below that field or the attributes would still
     * be null. Passing false means the player does not manage audio focus.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, false)
            .build()
    }

    /**
     * Counts from 0 to 200 over 640 ms and back. repeatCount 5 gives six passes, about 3.84 s per
     * start.
     */
    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt().apply {
            duration = 640
            setIntValues(0, 200)
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 5
        }
    }

    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt().apply {
            duration = 640
            setIntValues(0, 200)
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 5
        }
    }

    /**
     * Converts the position to a percentage and animates toward where playback will be 540 ms
     * later (PROGRESS_FRAME_MS * 3 / 2). For a 36000 ms track at 18000 ms, start is 50 and end is
     * 18540 / 36000 * 100, truncated to 51. An unknown duration clamps to 0, which skips the
     * animation but still reschedules the tick.
     */
    private val progressRunnable: Runnable = Runnable {
        val duration = player.duration.coerceAtLeast(0)
        if (duration > 0L) {
            val start = (player.currentPosition / duration.toFloat() * 100).toInt()
            val end = ((player.currentPosition + PROGRESS_FRAME_MS * 3 / 2) / duration.toFloat() * 100).toInt()
            progressAnimator.cancel()
            progressAnimator.setIntValues(start, end)
            progressAnimator.start()
        }
        handler.postDelayed(progressRunnable, PROGRESS_FRAME_MS)
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .build()

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Skips the restart while a pulse is still running, so quick transitions don't cut it
            // short.
            if (!pulseAnimator.isRunning) {
                pulseAnimator.start()
            }
        }
    }

    init {
        player.addListener(playerListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.tag(LOG_TAG).d("onCreate")
        // Reads the playlist once, so entries added after onCreate are not queued by this class.
        playlist.playlistLoader.value.forEach {
            val mediaItem = MediaItem.fromUri(it.musicUrl)
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            player.addMediaSource(
                ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    .createMediaSource(mediaItem)
            )
        }
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.tag(LOG_TAG).d("onDestroy")
        stopPlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
        handler.removeCallbacks(progressRunnable)
        progressAnimator.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        player.playWhenReady = true
        // Clears any pending tick, including the one posted by onStart, so only one loop runs.
        handler.removeCallbacks(progressRunnable)
        handler.postDelayed(progressRunnable, 700L)
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.tag(LOG_TAG).d("onStart")

        player.play()
        handler.postDelayed(
            progressRunnable,
            700L
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.tag(LOG_TAG).d("onStop")

        player.pause()
        handler.removeCallbacks(progressRunnable)
        progressAnimator.cancel()
        handler.removeCallbacks(progressRunnable)
        progressAnimator.cancel()
    }

    /**
     * After release, the lazy delegate still holds the released player, so this instance cannot
     * play again.
     */
    fun stopPlayback() {
        Timber.tag(LOG_TAG).d("stopPlayback")
        handler.removeCallbacks(progressRunnable)
        progressAnimator.cancel()
        player.pause()
        handler.removeCallbacks(progressRunnable)
        progressAnimator.cancel()
        player.stop()
        player.removeListener(playerListener)
        player.stop()
        player.release()
    }

    companion object {
        private const val LOG_TAG = "PlayerImpl"
        /**
         * Interval between progress ticks, and also the base for the 540 ms look-ahead.
         */
        private const val PROGRESS_FRAME_MS = 360L
    }
}
