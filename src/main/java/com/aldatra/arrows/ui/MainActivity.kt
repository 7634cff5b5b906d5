/*
 * Sets up the navigation graph on first creation so that it starts at the level screen, using a
 * level index taken from the launching intent. It collects a repository flow to create or tear
 * down a music player bound to the activity lifecycle. It also grants initial free hints, removes
 * and magic from remote config values, each only when the repository reports that grant as not yet
 * made. The player field is shared between the flow collector and onDestroy, which both unregister
 * the observer and stop playback before clearing it.
 */
package com.aldatra.arrows.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.aldatra.arrows.R
import com.aldatra.arrows.player.PlayerImpl
import com.aldatra.arrows.player.playlist.MusicPlaylistImpl
import com.aldatra.arrows.ui.base.BaseActivity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {


    /**
     * Non-null only after the flow has reported music available, and set back to null when it
     * reports false or the activity is destroyed.
     */
    var player: PlayerImpl? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the layout has no fragment with id container, and the cast fails if
        // that fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container)!! as NavHostFragment
        val navController = navHostFragment.navController

        // getGraph() throws while no graph has been set yet
        if (runCatching { navController.graph }.isFailure) {
            // Falls back to DEFAULT_INDEX (0) when the intent carries no extra_level_index.
            val index = intent.getIntExtra("extra_level_index", DEFAULT_INDEX)
            val graph = navController.navInflater.inflate(R.navigation.home)
            // Overrides the graph's declared start, so the level screen opens first and receives
            // the index as its levelIndex argument.
            graph.setStartDestination(R.id.levelState)
            val bundle = Bundle().apply { putInt("levelIndex", index) }
            navController.setGraph(graph, bundle)
        }

        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when it is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Repeated equal values are dropped, so only a change between true and false
                // reaches the branches below.
                arrowsDataSourceRepository.musicAvailableFlow.distinctUntilChanged().collect {
                    if (it) {
                        // This null check stops a later true value from replacing a player that is
                        // still live.
                        if (player == null) {
                            player =
                                PlayerImpl(this@MainActivity, MusicPlaylistImpl()).also { lifecycle.addObserver(it) }
                        }
                    } else {
                        // Unregistering before stopping keeps lifecycle callbacks away from a
                        // player that is being discarded.
                        player?.let { musicPlayer ->
                            lifecycle.removeObserver(musicPlayer)
                            musicPlayer.stopPlayback()
                        }
                        player = null
                    }
                }
            }
        }

        lifecycleScope.launch {
            arrowsDataSourceRepository.apply {
                if (isFreeHintsGranted()==false) {
                    ConfigRepository.remoteConfigManager
                    // when (Long::class) always takes the Long branch, so getLong supplies the
                    // value and the cast succeeds. For example, a config value of 3 grants 3
                    // hints. toInt keeps only the low 32 bits, so a value outside the Int range
                    // wraps.
                    val hints = (when (Long::class) {
                        Boolean::class -> Firebase.remoteConfig.getBoolean("native_arrows_arrows_initial_free_hints")
                        Long::class -> Firebase.remoteConfig.getLong("native_arrows_arrows_initial_free_hints")
                        else -> Firebase.remoteConfig.getValue("native_arrows_arrows_initial_free_hints")
                    } as Long).toInt()
                    // A negative config value such as -2 is clamped to a grant of 0.
                    grantInitialFreeHints(
                            hints.coerceAtLeast(0)
                    )
                }
                // Same steps as for hints, using the removes key and grant.
                if (isFreeRemovesGranted()==false) {
                    ConfigRepository.remoteConfigManager
                    val removes = (when (Long::class) {
                        Boolean::class -> Firebase.remoteConfig.getBoolean("native_arrows_arrows_initial_free_removes")
                        Long::class -> Firebase.remoteConfig.getLong("native_arrows_arrows_initial_free_removes")
                        else -> Firebase.remoteConfig.getValue("native_arrows_arrows_initial_free_removes")
                    } as Long).toInt()
                    grantInitialFreeRemoves(
                            removes.coerceAtLeast(0)
                    )
                }
                // Same steps again, using the magic key and grant.
                if (isFreeMagicGranted()==false) {
                    ConfigRepository.remoteConfigManager
                    val magic = (when (Long::class) {
                        Boolean::class -> Firebase.remoteConfig.getBoolean("native_arrows_arrows_initial_free_magic")
                        Long::class -> Firebase.remoteConfig.getLong("native_arrows_arrows_initial_free_magic")
                        else -> Firebase.remoteConfig.getValue("native_arrows_arrows_initial_free_magic")
                    } as Long).toInt()
                    grantInitialFreeMagic(
                            magic.coerceAtLeast(0)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Tears the player down here as well, so it stops even if the flow never reported false.
        player?.let { musicPlayer ->
            lifecycle.removeObserver(musicPlayer)
            musicPlayer.stopPlayback()
        }
        player = null

        super.onDestroy()
    }

    companion object {
        /**
         * Level index used when the launching intent has no extra_level_index.
         */
        const val DEFAULT_INDEX = 0
    }
}
