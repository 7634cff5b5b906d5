package de.dralelia.multiplication.table.ui.other_games.blockpuzzle

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.BlockPuzzleListener
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.streak.manager.StreakManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The app's screen for the Block Puzzle; BlockPuzzleLauncher starts it once the game's settings
 * are assigned, and the module's BlockPuzzleActivity is its whole body. A won level counts for the
 * streak before its result shows; BlockPuzzleActivity clears the wiring when it finishes.
 */
@AndroidEntryPoint
class BlockPuzzleHostActivity : Hilt_BlockPuzzleHostActivity() {

    @Inject
    lateinit var streakManager: StreakManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BlockPuzzle.listenerWiring = object : BlockPuzzleListener {
            override fun onLevelCompleted(level: Int, showResult: () -> Unit) {
                lifecycleScope.launch {
                    streakManager.trackStreak()
                    showResult()
                }
            }
        }
    }
}
