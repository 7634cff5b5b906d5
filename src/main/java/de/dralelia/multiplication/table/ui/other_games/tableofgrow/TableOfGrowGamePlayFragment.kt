package de.dralelia.multiplication.table.ui.other_games.tableofgrow

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentTableOfGrowGamePlayBinding
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowGame
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize
import unnamed.TableOfGrowArgumentReader
import unnamed.TableOfGrowClickHandler

/**
 * One Table of Grow game: press the numbers from 1 upwards as fast as possible. A wrong number
 * costs a life; the last life lost or the last number pressed ends the game on the game-over
 * screen, and a won game's time is kept when it beats the best one.
 */
class TableOfGrowGamePlayFragment : Fragment(R.layout.fragment_table_of_grow_game_play) {

    val tableSize by lazy { TableOfGrowArgumentReader(this, 0).invoke() as TableOfGrowTableSize }

    lateinit var game: TableOfGrowGame
        private set

    lateinit var binding: FragmentTableOfGrowGamePlayBinding
        private set

    @JvmField
    var currentNumber = 1

    @JvmField
    var toast: Toast? = null

    private var startTime = 0L
    private var isFinished = false

    private val timerHandler = Handler(Looper.getMainLooper())
    private val timerRunnable = object : Runnable {
        override fun run() {
            binding.tvTime.text = TableOfGrowTableSize.formatTime(SystemClock.elapsedRealtime() - startTime)
            timerHandler.postDelayed(this, TIMER_STEP_MS)
        }
    }

    /** Play again starts a new table; the menu leaves the game. */
    private val gameOverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startGame()
        } else if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTableOfGrowGamePlayBinding.bind(view)
        val clickHandler = TableOfGrowClickHandler(this)
        binding.tableView.setOnNumberClickListener(clickHandler)
        binding.livesView.onLiveUsedListener = clickHandler
        startGame()
    }

    fun startGame() {
        game = TableOfGrowGame(tableSize)
        currentNumber = 1
        isFinished = false
        binding.tableView.setNumbers(tableSize.size, game.numbers)
        binding.livesView.setLiveCount(LIVES)
        showNextNumber()
        startTime = SystemClock.elapsedRealtime()
        timerHandler.removeCallbacks(timerRunnable)
        timerHandler.post(timerRunnable)
    }

    fun showNextNumber() {
        binding.tvNextNumber.text = getString(R.string.table_of_grow_next_number, currentNumber)
    }

    /** Ends the game once: a lost one keeps the best time, a won one may replace it. */
    fun finishGame(isLose: Boolean) {
        if (isFinished) return
        isFinished = true
        timerHandler.removeCallbacks(timerRunnable)
        val time = SystemClock.elapsedRealtime() - startTime
        val type = OtherGameType.TABLE_OF_GROW
        if (!isLose) {
            val best = type.getBestScore(tableSize)
            // 0 means no finished game yet; otherwise only a faster time replaces the best.
            if (best == 0L || time < best) {
                type.saveBestScore(time, tableSize, true)
            }
        }
        val gameOver = OtherGameOver(type, time, type.getBestScore(tableSize), !isLose)
        gameOverLauncher.launch(OtherGameOverActivity.createIntent(requireContext(), gameOver))
    }

    override fun onDestroyView() {
        timerHandler.removeCallbacks(timerRunnable)
        toast?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val LIVES = 3
        private const val TIMER_STEP_MS = 100L

        fun newInstance(size: TableOfGrowTableSize, isFromHome: Boolean) = TableOfGrowGamePlayFragment().apply {
            arguments = bundleOf("table_size" to size.ordinal, "is_from_home" to isFromHome)
        }
    }
}
