package de.dralelia.multiplication.table.ui.test

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel.TestDifficulty
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.basemath.BaseMathGames
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.TrainingGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.other_games.core.MathHintsRepository
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.Locale
import javax.inject.Inject
import unnamed.PlayingProgressTestAction
import unnamed.PlayingTestClickListener
import unnamed.TestProgressCallback
import unnamed.TaskRunnable4

/**
 * The exam's games: questions of one kind, one after another, against the clock. A round the
 * subclass closes with [showWrongAnswer] scores unless [onGameStarted] marked it wrong first; when
 * the time is up, or the exam's question count is asked, the result screen opens with the score.
 * Answers and the completed test are saved to the statistics.
 */
@AndroidEntryPoint
abstract class BasePlayingProgressTestFragment : Hilt_BasePlayingProgressTestFragment() {

    val viewModel: BasePlayingProgressTestViewModel by viewModels()

    val complication: Complication by lazy {
        requireArguments().getParcelable<Complication>(ARG_COMPLICATION)!!
    }
    val testDifficulty: TestDifficulty by lazy {
        requireArguments().getSerializable(ARG_TEST_DIFFICULTY) as TestDifficulty
    }
    private val isTestMode by lazy { requireArguments().getBoolean(ARG_TEST_MODE) }

    /** From the game list: Balance or Hard math (other games), or in test mode the Quick test. */
    val gameType by lazy {
        when {
            requireArguments().getBoolean(ARG_OTHER_GAME) ->
                if (complication.presentationCode == 4) OtherGameType.BALANCE else OtherGameType.HARD_MATH
            isTestMode -> OtherGameType.QUICK_TEST
            else -> null
        }
    }

    val trainingGame: TrainingGame by lazy {
        val type = gameType
        if (type == null || type == OtherGameType.QUICK_TEST) BaseMathGames.createTrainingGame(complication)
        else BaseMathGames.createOtherTrainingGame(complication, type)
    }

    var questionTextView: TextView? = null
    var animatedView: View? = null
    private var scoreView: TextView? = null
    private var timeProgress: ProgressBar? = null
    private var skipButton: View? = null
    private var hintView: TextView? = null
    lateinit var hintsRepository: MathHintsRepository

    /** Right answers so far. */
    var score = 0
    /** The time is up: the round in play no longer scores and the result follows. */
    @JvmField var isGameFinished = false
    var isWrongAnswerSelected = false
    var isAnswerShown = false
    @JvmField val testState = TestState()
    @JvmField var hintBlocked = false
    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager
    /** Set once IronSource is initialised; the video hint asks it. */
    @JvmField var rewardedVideoManager: IronSourceRewardedVideoManager? = null
    private var resultOpened = false
    private var timeLeftMs = TEST_TIME_MS
    /** While the test runs: the uptime at which the time is up. */
    private var deadlineMs = 0L
    private val timerHandler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            timeLeftMs = deadlineMs - SystemClock.uptimeMillis()
            updateProgress()
            if (timeLeftMs <= 0) {
                onTimeOver()
            } else {
                timerHandler.postDelayed(this, TICK_MS)
            }
        }
    }

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionTextView = view.findViewById(R.id.question_text)
        animatedView = questionTextView
        scoreView = view.findViewById(R.id.tvCurrentScore)
        timeProgress = view.findViewById<ProgressBar>(R.id.timeProgress)?.apply { max = TEST_TIME_MS.toInt() }
        skipButton = view.findViewById<View>(R.id.tvSkip)?.apply { setOnClickListener(PlayingTestClickListener(this@BasePlayingProgressTestFragment, 0)) }
        view.findViewById<View>(R.id.ivHint)?.setOnClickListener(PlayingTestClickListener(this, 1))
        hintView = view.findViewById(R.id.tvHint)
        hintsRepository = MathHintsRepository.getInstance(requireContext())
        updateHintsCount()
        ironSourceInitManager.observeInit(viewLifecycleOwner) {
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                requireActivity().application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also {
                collectIn(viewLifecycleOwner, it, object : RewardedAdCollector {
                    // The watched video answers the question, as a hint does.
                    override fun onRewardEarned(reward: LevelPlayReward) {
                        testState.usedHints++
                        disableHint()
                        useHint()
                    }
                })
            }
        }
        // The subclass sets up its views after this call; the first question waits for them.
        view.post(TaskRunnable4(this, 20))
    }

    fun onDelayedAction() {
        if (testState.counter == 0) { bindQuestion(); startTask(); PlayingProgressTestAction(this, 1).invoke() }
    }

    override fun onResume() {
        super.onResume()
        PlayingProgressTestAction(this, 0).invoke()
    }

    /** Starts the clock, or runs it on with the time left; a finished test keeps it stopped. */
    fun handleAction() {
        if (!isGameFinished) {
            deadlineMs = SystemClock.uptimeMillis() + timeLeftMs
            timerHandler.removeCallbacks(tick)
            timerHandler.postDelayed(tick, TICK_MS)
        }
    }

    override fun onPause() {
        super.onPause()
        // The time left is kept; the clock runs on when the test resumes.
        if (!isGameFinished) {
            timeLeftMs = deadlineMs - SystemClock.uptimeMillis()
        }
        timerHandler.removeCallbacks(tick)
    }

    /** Asks the question of [TestState.counter]; the subclass shows its options. */
    open fun bindQuestion() {
        resetState()
        hintView?.isEnabled = true
        val text = trainingGame.produceText(testState.counter, complication.startLevel)
        // A true/false round shows the statement to judge; the other rounds a blank to fill.
        questionTextView?.text = String.format(Locale.ENGLISH, text, (trainingGame.getGame() as? TrueFalseGame)?.shownAnswer() ?: "?")
        updateProgress()
    }

    fun updateTask() = bindQuestion()

    /** Shows the new question and lets the subclass take answers. */
    fun startTask() {
        animatedView?.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
        enableOptions()
    }

    fun updateProgress() {
        scoreView?.text = score.toString()
        timeProgress?.progress = timeLeftMs.toInt()
    }

    open fun enableOptions() {}

    open fun disableOptions() {}

    fun setControlsEnabled(enabled: Boolean) {
        skipButton?.isEnabled = enabled
    }

    open fun resetState() {
        isWrongAnswerSelected = false
        isAnswerShown = false
    }

    /** Marks the round answered wrong; the subclass shows the right answer, then closes the round. */
    open fun onGameStarted() {
        isWrongAnswerSelected = true
        viewModel.trackAnswer(testDifficulty, false)
    }

    /**
     * Closes the round once its answer has shown: a round not marked wrong scores. The next
     * question follows, or the result once the time is up or the complication's questions are
     * asked.
     */
    open fun showWrongAnswer() {
        if (!isGameFinished && !isWrongAnswerSelected) {
            score++
            viewModel.trackAnswer(testDifficulty, true)
        }
        if (testState.counter + 1 == complication.questionsCount) isGameFinished = true
        TestProgressCallback(this, if (isGameFinished) 1 else 0).invoke(Unit)
    }

    /** Shows the right answer of the round, then closes it. */
    open fun showRightAnswer() {
        showWrongAnswer()
    }

    /** The round is skipped: it counts as wrong. */
    open fun onTestFinished() {
        onGameStarted()
    }

    /** The time is up; the subclass clears the round and closes it. */
    open fun onTimeUp() {
        showWrongAnswer()
    }

    /** The test ends: the timer stops and the subclass puts its views at rest. */
    open fun onStopState() {
        timerHandler.removeCallbacks(tick)
    }

    fun disableHint() {
        hintView?.isEnabled = false
    }

    /** The hint answers the question in play. */
    fun useHint() {
        disableOptions()
        showRightAnswer()
    }

    fun updateHintsCount() {
        hintView?.let { bindHint(it, hintsRepository.hintsCount, testState.usedFreeHints, if (requireArguments().getBoolean(ARG_OTHER_GAME)) 1 else 2) }
    }

    /** Before the video: the clock stops; onResume starts it again. */
    fun prepareRewardedHint() = timerHandler.removeCallbacks(tick)

    fun skipTest() {
        setControlsEnabled(false)
        onTestFinished()
        showRightAnswer()
    }

    private fun onTimeOver() {
        isGameFinished = true
        disableOptions()
        setControlsEnabled(false)
        onTimeUp()
    }

    /** Saves the completed test and its high score and opens the result. */
    fun finishTest() {
        if (resultOpened) return
        resultOpened = true
        onStopState()
        viewModel.trackCompletedTest(testDifficulty, complication.minValue, complication.maxValue)
        val type = gameType
        val highScoreKey = "progress_test_high_score_" + testDifficulty.id
        // A game of the list keeps its best score where the list reads it.
        val isHighScore = score > (type?.getBestScore() ?: PreferenceUtils.getInt(highScoreKey).toLong())
        if (isHighScore) {
            if (type != null) type.saveBestScore(score.toLong()) else PreferenceUtils.putInt(score, highScoreKey)
        }
        val activity = activity ?: return
        if (type == null || type == OtherGameType.QUICK_TEST) {
            ProgressTestGameOverActivity.start(activity, testDifficulty, complication, score, isHighScore, isTestMode)
            activity.finish()
        } else {
            val gameOver = OtherGameOver(type, score.toLong(), type.getBestScore(), isHighScore)
            (activity as GameActivity).otherGameOverLauncher.launch(OtherGameOverActivity.createIntent(activity, gameOver))
        }
    }

    class TestState {
        /** Questions answered so far. */
        @JvmField var counter = 0
        @JvmField var usedHints = 0
        @JvmField var usedFreeHints = 0
        @JvmField var rewardedVideoShown = false
        @JvmField var isActive = true
    }

    companion object {
        const val ARG_COMPLICATION = "complication_type_tag"
        const val ARG_TEST_DIFFICULTY = "test_difficulty_tag"
        const val ARG_TEST_MODE = "is_separate_game_tag"
        const val ARG_OTHER_GAME = "is_other_game"
        const val TEST_TIME_MS = 60_000L
        private const val TICK_MS = 100L
    }
}
