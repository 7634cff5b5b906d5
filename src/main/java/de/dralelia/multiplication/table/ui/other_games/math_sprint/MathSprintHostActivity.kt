/*
 * Runs the Math Sprint game screen. It installs a listener that tracks the streak and scores each
 * finished round, and it exits at once if the launcher has not set the game's config and
 * expression source. It then prepares rewarded ads, keeps the screen on, and starts music and
 * sound effects before passing seven activity-scoped view models to the compose UI. The music and
 * sound players live in shared holders and are created only when the holder is empty. The activity
 * that creates a player also pauses and releases it, then empties the holder on destroy.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.MathSprintListener
import com.aldatra.mathsprint.MathSprintRewards
import com.aldatra.mathsprint.audio.MathSprintMusic
import com.aldatra.mathsprint.audio.MathSprintSounds
import com.aldatra.mathsprint.ui.applyEdgeToEdge
import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel
import com.aldatra.utils.SoundEffectPlayer
import com.aldatra.utils.language.SettingsManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.MathSprintComposable
import unnamed.MathSprintResultAction

@AndroidEntryPoint
class MathSprintHostActivity : Hilt_MathSprintHostActivity() {
    companion object

    @Inject
    lateinit var streakManager: StreakManager

    /**
     * On API 33 and above the incoming context is used as is; below that, the language saved in
     * LanguageRepository is applied to it before attaching, so resources resolve in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT >= 33) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(SettingsManagerImpl.applyLanguage(newBase, LanguageRepository.getSavedLanguage(newBase)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is assigned before the config check at 87, so it is set even when the
        // screen exits immediately; onDestroy clears it once the activity is finishing.
        MathSprint.wireListener =
            object : MathSprintListener {
                override fun onRoundCompleted(
                    difficulty: MathSprintDifficulty,
                    callback: MathSprintResultAction,
                ) {
                    // The suspend call to trackStreak runs in lifecycleScope, so this work stops
                    // if the activity is destroyed first.
                    lifecycleScope.launch {
                        val streak = streakManager.trackStreak()
                        analyzeGameResult(
                            trackStreakResult = streak,
                            scoredPoints =
                                when (difficulty) {
                                    MathSprintDifficulty.EASY -> 2.0f
                                    MathSprintDifficulty.MEDIUM -> 3.0f
                                    MathSprintDifficulty.HARD -> 4.0f
                                },
                            onFinished = { callback() },
                        )
                    }
                }
            }

        val composeView = findViewById<ComposeView>(R.id.compose_view)
        val onExit: () -> Unit = { finish() }
        (composeView.parent as? View ?: composeView).applyEdgeToEdge(window)
        // Without a config or expression source there is nothing to play, so the activity finishes
        // before any player, observer or view model is set up.
        if (MathSprint.expressionSource == null || MathSprint.config == null) {
            onExit()
            return
        }

        // A null delegate means the launcher found ads disabled, so no rewarded ad is loaded.
        val adsDelegate = MathSprint.adsDelegate
        if (adsDelegate != null) {
            val rewardCallback = MathSprintRewards.rewardCallback
            val initManager = adsDelegate.ironSourceInitManager
            // Prepares rewarded ads for this screen once IronSource is initialized.
            initManager.initState.observe(this) { initialized ->
                if (initialized == true) {
                    // The observer is bound to this activity's lifecycle, and a load is requested
                    // each time initState emits true.
                    adsDelegate.loadRewardedAd(this, rewardCallback)
                }
            }
        }
        // Keeps the screen on while the game is in the foreground.
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                override fun onPause(owner: LifecycleOwner) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            },
        )

        // If another instance already created the music player, it is reused without new
        // observers, so play, pause and release stay with the instance that created it.
        if (MathSprintMusic.player == null) {
            val player =
                ExoPlayer
                    .Builder(applicationContext)
                    .setAudioAttributes(
                        AudioAttributes
                            .Builder()
                            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                            .build(),
                        true,
                    ).build()
                    .apply {
                        setMediaItem(
                            MediaItem.fromUri("https://assets.example/music/arrows_background_music_1.mp3"),
                        )
                        // The single track loops indefinitely at half volume, and prepare() runs
                        // now so that play() in onResume can start it.
                        repeatMode = Player.REPEAT_MODE_ONE
                        volume = 0.5f
                        prepare()
                    }
            MathSprintMusic.player = player
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        player.play()
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        player.pause()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        // The player is released and the holder cleared, so the next activity that
                        // runs onCreate builds a new player.
                        player.release()
                        MathSprintMusic.player = null
                    }
                },
            )
        }

        if (MathSprintSounds.soundPlayer == null) {
            val soundPlayer =
                // Loads the four cues MathSprintSounds plays.
                SoundEffectPlayer(
                    application,
                    3,
                    R.raw.math_sprint_click,
                    R.raw.math_sprint_wrong,
                    R.raw.math_sprint_round_complete,
                    R.raw.math_sprint_round_fail,
                )
            MathSprintSounds.soundPlayer = soundPlayer
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Only the underlying soundPool is released; clearing the holder lets a
                        // later activity create a new player.
                        soundPlayer.soundPool.release()
                        MathSprintSounds.soundPlayer = null
                    }
                },
            )
        }

        // These view models are scoped to the activity, so they survive configuration changes
        // while the compose tree is rebuilt.
        val viewModelProvider = ViewModelProvider(this)
        val tutorialViewModel = viewModelProvider[MathSprintTutorialViewModel::class]
        val gameViewModel = viewModelProvider[MathSprintViewModel::class]
        val difficultyViewModel = viewModelProvider[MathSprintDifficultyViewModel::class]
        val winViewModel = viewModelProvider[MathSprintWinDialogViewModel::class]
        val loseViewModel = viewModelProvider[MathSprintLoseDialogViewModel::class]
        val addTimeViewModel = viewModelProvider[MathSprintAddTimeDialogViewModel::class]
        val addLifeViewModel = viewModelProvider[MathSprintAddLifeDialogViewModel::class]
        composeView.setContent {
            MathSprintComposable(
                tutorialViewModel = tutorialViewModel,
                onExit = onExit,
                gameViewModel = gameViewModel,
                difficultyViewModel = difficultyViewModel,
                winViewModel = winViewModel,
                loseViewModel = loseViewModel,
                addTimeViewModel = addTimeViewModel,
                addLifeViewModel = addLifeViewModel,
            )
        }
    }

    override fun onDestroy() {
        // The listener is cleared only on a real finish; on recreation the new instance replaces
        // it in onCreate anyway.
        if (isFinishing && MathSprint.wireListener != null) {
            MathSprint.wireListener = null
        }
        super.onDestroy()
    }
}
