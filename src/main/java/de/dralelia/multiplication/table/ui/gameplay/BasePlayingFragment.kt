package de.dralelia.multiplication.table.ui.gameplay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.aldatra.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.models.GameAnswer
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel
import de.dralelia.multiplication.table.ui.gameplay.basemath.BaseMathGames
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.TrainingGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FragmentArgumentProvider

/**
 * Runs one game: asks the questions of [gameConfig] one by one, keeps every answer in [score]
 * and opens the result when the questions run out, the answer is wrong or the time is up. With a
 * test difficulty the game is an exam, saved to the statistics.
 */
@AndroidEntryPoint
abstract class BasePlayingFragment : Hilt_BasePlayingFragment() {

    @Inject
    lateinit var playingManager: BasePlayingManager

    val gameType by lazy { FragmentArgumentProvider(this, 0).invoke() as GameType }
    val gameConfig by lazy { FragmentArgumentProvider(this, 1).invoke() as Complication }
    val testDifficulty by lazy { FragmentArgumentProvider(this, 4).invoke() as ExamplePreviewViewModel.TestDifficulty? }

    var brainGame: BrainGame? = null
    var game: BrainGame? = null
    val score = ArrayList<GameAnswer>()
    var feedbackView: TextView? = null

    var rightAnswerShown = false
    var wrongAnswerShown = false
    private var round = 0
    private var answerRecorded = false
    private val timerHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { if (isAdded) onGameTimeout() }

    abstract fun getLayoutId(): Int
    abstract fun getFeedbackDelay(): Long
    abstract fun openResult()
    abstract fun proceedToNext()
    abstract fun onGameTimeout()
    open fun initGame() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        brainGame = BaseMathGames.createGame(gameType, gameConfig, gameConfig.startLevel, false)
        game = brainGame
        initGame()
        startGame()
    }

    fun setupViews(view: View) {
        feedbackView = view.findViewById(R.id.question_text)
    }

    /** The answer view stays hidden until a wrong answer shows it. */
    fun setupTimerView(answerView: View) {
        answerView.visibility = if (shouldHideAnswer()) View.INVISIBLE else View.VISIBLE
    }

    open fun shouldHideAnswer(): Boolean = true

    open fun startGame() {
        score.clear()
        round = 0
        resetState()
        view?.post { if (isAdded) prepareNewRound() }
    }

    open fun resetState() {
        rightAnswerShown = false
        wrongAnswerShown = false
    }

    open fun prepareNewRound() {
        resetState()
        answerRecorded = false
        val game = game!!
        game.userAnswer = ""
        val text = game.produceText(round, gameConfig.startLevel)
        // A true/false round shows the statement to judge; the other rounds a blank to fill.
        val roundGame = (game as? TrainingGame)?.getGame() ?: game
        feedbackView?.text = String.format(Locale.ENGLISH, text, (roundGame as? TrueFalseGame)?.shownAnswer() ?: "?")
        round++
        startTimer()
    }

    fun startTimer() {
        timerHandler.removeCallbacks(timeoutRunnable)
        if (ConfigRepository.isGameTimerEnabled()) {
            timerHandler.postDelayed(timeoutRunnable, QUESTION_TIME_MS)
        }
    }

    fun stopTimer() {
        timerHandler.removeCallbacks(timeoutRunnable)
    }

    private fun recordAnswer() {
        if (answerRecorded) return
        answerRecorded = true
        val game = game!!
        val answer = GameAnswer(game.questionFormat(), game.userAnswer, game.correctAnswerText())
        score.add(answer)
        val isCorrect = answer.userAnswer == answer.correctAnswer
        playingManager.countAnswer(isCorrect)
        // Exam answers also go to the statistics database.
        testDifficulty?.let { difficulty ->
            playingManager.statisticsRepository.insertTestAnswer(
                StatisticsTestAnswerEntity(0, DateUtil.getTodayDate(), System.currentTimeMillis(), difficulty.id, isCorrect)
            )
        }
    }

    /** The round was answered right: the next question follows, or the result once they run out. */
    open fun showCorrectAnswer() {
        stopTimer()
        recordAnswer()
        val game = game
        val hasNext = if (game is TrainingGame && !game.hasLearnMode()) {
            false
        } else {
            gameConfig.questionsCount <= 0 || score.size < gameConfig.questionsCount
        }
        if (hasNext) prepareNewRound() else finishGame()
    }

    /** Ends the game on the current round: its answer is kept and the result opens. */
    open fun finishGame() {
        stopTimer()
        recordAnswer()
        testDifficulty?.let { difficulty ->
            // Saved in the process scope: this screen closes right away.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                playingManager.saveCompletedTest(difficulty.id, gameConfig.minValue, gameConfig.maxValue)
            }
        }
        openResult()
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        if (round > 0 && !answerRecorded) startTimer()
    }

    override fun onStop() {
        super.onStop()
        stopTimer()
    }

    companion object {
        const val ARG_GAME_TYPE = "de.dralelia.game.type"
        const val ARG_COMPLICATION = "de.dralelia.complication"
        const val ARG_TEST_DIFFICULTY = "test_difficulty"
        private const val QUESTION_TIME_MS = 10_000L
    }
}
