package com.aldatra.blockpuzzle.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.R
import com.aldatra.blockpuzzle.ads.AdsBridge
import com.aldatra.blockpuzzle.data.BlockPuzzleRepository
import com.aldatra.blockpuzzle.ui.game.GameFragment
import com.aldatra.blockpuzzle.ui.lobby.LobbyFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.MultiPurposeAdapter

/**
 * Blockpuzzle's Activity
 */
internal open class BlockPuzzleActivity : AppCompatActivity(R.layout.bp_activity),
    BlockPuzzleNavigator {
    companion object {
        const val defaultLevel = 0
    }


    /**
     * Stays 1 until currentLevelFlow first emits; onDestroy logs whichever value was collected
     * last.
     */
    private var currentLevel = 1

    /**
     * Each call replaces whatever bp_container shows. The flag travels in the fragment's arguments
     * under "tutorial", so it survives recreation.
     */
    override fun showGame(tutorial: Boolean) {
        supportFragmentManager.commit {
            replace(
                R.id.bp_container,
                GameFragment().also {
                    it.arguments = bundleOf("tutorial" to tutorial)
                }
            )
        }
    }

    override fun showLobby() {
        supportFragmentManager.commit {
            replace(R.id.bp_container, LobbyFragment())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the insets listener on the container is what keeps content
        // out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.bp_container),
            MultiPurposeAdapter(5.toByte())
        )

        BlockPuzzle.observeAdsInit(this)

        // Track the current level so onDestroy can report it when the game is closed.
        lifecycleScope.launch {
            BlockPuzzleRepository.getInstance(this@BlockPuzzleActivity)
                .currentLevelFlow.collect { currentLevel = it }
        }

        // Only on first creation: after recreation the fragment manager restores the shown
        // fragment, and calling showLobby would replace it.
        if (savedInstanceState == null) showLobby()
    }

    override fun onDestroy() {
        // isFinishing stays false on configuration changes, so the ads delegate
        // is only released and the close only reported when the activity really
        // finishes. Report BEFORE clearing listenerWiring.
        if (isFinishing) {
            // Reset so nothing treats a rewarded video as ready after the game has closed.
            AdsBridge.rewardedAvailable.value = false
            // The delegate is held by BlockPuzzle rather than this activity, so its host and
            // callbacks are cleared here instead of being left pointing at a finished screen.
            BlockPuzzle.adsDelegate?.let {
                it.host = null
                it.rewardedCallback = null
                it.pendingAction = null
                it.dismissCallback = null
            }
            // Logged once per wiring: nulling it afterwards means a later finishing instance logs
            // nothing.
            if (BlockPuzzle.listenerWiring != null) {
                Timber.d(
                    "BlockPuzzle closed at level %d",
                    currentLevel,
                )
                BlockPuzzle.listenerWiring = null
            }
        }
        super.onDestroy()
    }

}
