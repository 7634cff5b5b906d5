/*
 * Hosts one game and picks its fragment from the intent. With a test difficulty it shows a
 * progress-test fragment, otherwise a training fragment, each chosen by the complication's
 * presentation code. The extras are read lazily on first use and are written by the companion's
 * start methods. For other games, the result of the shared game-over screen either shows a fresh
 * fragment or closes the activity.
 */
package de.dralelia.multiplication.table.ui.gameplay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingBalanceProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingInputGameProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingQuickGameProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingTrueFalseProgressTestFragment
import unnamed.GameIntentExtrasProvider

/**
 * Hosts one game. The fragment follows how questions are shown: true/false, input or four
 * answers.
 */
@AndroidEntryPoint
class GameActivity : Hilt_GameActivity(R.layout.activity_game) {

    private val gameType by lazy {
        // A missing extra falls back to MULTIPLICATION_TABLE, the same value startGame always
        // puts.
        intent.getSerializableExtra(EXTRA_GAME_TYPE) as GameType? ?: GameType.MULTIPLICATION_TABLE
    }
    /**
     * These values come from GameIntentExtrasProvider, given this activity and an index, and are
     * cast to the needed type. They are read only when a fragment is built.
     */
    private val isOtherGame by lazy { GameIntentExtrasProvider(this, 0).invoke() as Boolean }
    private val isTimerTestGame by lazy { GameIntentExtrasProvider(this, 1).invoke() as Boolean }
    private val complication by lazy { GameIntentExtrasProvider(this, 3).invoke() as Complication }
    private val testDifficulty by lazy {
        GameIntentExtrasProvider(this, 5).invoke() as ExamplePreviewViewModel.TestDifficulty?
    }

    /** The shared game-over of an other game: play again starts a new round, the menu leaves. */
    val otherGameOverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) showGame() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start. After recreation the fragment manager restores the game fragment,
        // and replacing it would restart the game.
        if (savedInstanceState == null) showGame()
    }

    private fun showGame() {
        val difficulty = testDifficulty
        // startOtherGame always passes EASY, so other games also take the progress-test path.
        // start puts no test difficulty extra.
        val fragment = if (difficulty != null) progressTestFragment(difficulty) else trainingFragment()
        supportFragmentManager.beginTransaction().replace(R.id.game_container, fragment).commit()
    }

    private fun trainingFragment(): Fragment {
        // Code 1 gives true/false, 3 gives input, and anything else, 4 included, gives the
        // four-answer quick game.
        val fragment = when (complication.presentationCode) {
            1 -> PlayingTrueFalseFragment()
            3 -> PlayingInputGameFragment()
            else -> PlayingQuickGameFragment()
        }
        // The game type goes in as its ordinal Int, next to the complication and the possibly null
        // difficulty.
        fragment.arguments = bundleOf(
            BasePlayingFragment.ARG_GAME_TYPE to gameType.ordinal,
            BasePlayingFragment.ARG_COMPLICATION to complication,
            BasePlayingFragment.ARG_TEST_DIFFICULTY to testDifficulty,
        )
        return fragment
    }

    /** An exam plays the progress test of the complication's kind against the clock. */
    private fun progressTestFragment(difficulty: ExamplePreviewViewModel.TestDifficulty): Fragment {
        // Unlike the training choice, code 4 here selects the balance test.
        val fragment = when (complication.presentationCode) {
            1 -> PlayingTrueFalseProgressTestFragment()
            3 -> PlayingInputGameProgressTestFragment()
            4 -> PlayingBalanceProgressTestFragment()
            else -> PlayingQuickGameProgressTestFragment()
        }
        // The progress test gets the difficulty plus the timer-mode and other-game flags read from
        // the intent.
        fragment.arguments = bundleOf(
            BasePlayingProgressTestFragment.ARG_COMPLICATION to complication,
            BasePlayingProgressTestFragment.ARG_TEST_DIFFICULTY to difficulty,
            BasePlayingProgressTestFragment.ARG_TEST_MODE to isTimerTestGame,
            BasePlayingProgressTestFragment.ARG_OTHER_GAME to isOtherGame,
        )
        return fragment
    }

    companion object {
        const val REQUEST_CODE = 1001
        private const val EXTRA_GAME_TYPE = "game_type"

        /**
         * Plain launch with only the game type and complication; no test difficulty extra is put.
         */
        fun start(context: Context, gameType: GameType, complication: Complication) {
            context.startActivity(
                Intent(context, GameActivity::class.java)
                    .putExtra(EXTRA_GAME_TYPE, gameType)
                    .putExtra("complication_type", complication)
            )
        }

        /** Quick test, Balance and Hard math from the game list: timed rounds of their own. */
        fun startOtherGame(activity: Activity, type: OtherGameType) {
            // Balance gets 4 as the first Complication value, every other type 0. Each type starts
            // with EASY and timer mode on, and only QUICK_TEST is not flagged as an other game.
            val complication = Complication(if (type == OtherGameType.BALANCE) 4 else 0, 0, 0)
            startGame(activity, complication, ExamplePreviewViewModel.TestDifficulty.EASY, true, type != OtherGameType.QUICK_TEST)
        }

        @JvmOverloads
        fun startGame(
            activity: Activity,
            complication: Complication,
            testDifficulty: ExamplePreviewViewModel.TestDifficulty?,
            testMode: Boolean,
            isOtherGame: Boolean = false,
        ) {
            // The game type is always MULTIPLICATION_TABLE here; the caller's choices go only into
            // the complication, the difficulty and the two flags.
            activity.startActivity(
                Intent(activity, GameActivity::class.java)
                    .putExtra(EXTRA_GAME_TYPE, GameType.MULTIPLICATION_TABLE)
                    .putExtra("complication_type", complication)
                    .putExtra("test_difficulty", testDifficulty)
                    .putExtra("is_timer_test_game", testMode)
                    .putExtra("is_other_game", isOtherGame)
            )
        }
    }
}
