/*
 * Shows the result of a finished multiplication game: how many answers were right and wrong, and
 * an encouraging message picked at random from a band chosen by the percentage of correct answers.
 * start writes the game result, game type and optional exam difficulty into the intent, and the
 * lazy properties read them back. The result and type go into an assisted-injected view model,
 * whose live data drives the rate-us prompt, interstitial preloading and game-result analysis.
 * onCreate also raises a per-mode completed-session counter in preferences on the IO dispatcher
 * and logs completion and milestone events. Back press and the repeat button both go through
 * navigateBack.
 */
package de.dralelia.multiplication.table.ui.result

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityGameResultBinding
import de.dralelia.multiplication.table.models.GameResult
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import de.dralelia.multiplication.table.ui.preparetest.MultiplicationTableTrainActivity
import de.dralelia.multiplication.table.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameResultActivity : Hilt_GameResultActivity(R.layout.activity_game_result) {

    /**
     * Injected during super.onCreate; the viewModels factory below reads it, so the view model
     * must not be accessed before that call.
     */
    @Inject
    internal lateinit var assistedFactory: GameResultViewModel.AssistedFactory

    /**
     * Decoded from the intent on first use; onCreate and navigateBack both depend on it, so start
     * must have supplied the extra.
     */
    private val gameResult by lazy { getGameResultExtra() }
    private val gameType by lazy { getGameTypeExtra() }
    /**
     * The factory is built on first access and passes the decoded extras into the view model,
     * which the delegate keeps across configuration changes.
     */
    private val viewModel: GameResultViewModel by viewModels {
        GameResultViewModel.provideFactory(
            assistedFactory = assistedFactory,
            gameResult = gameResult,
            gameType = gameType,
        )
    }
    private val binding: ActivityGameResultBinding by viewBinding(ActivityGameResultBinding::bind, R.id.container)

    /**
     * Null when start was called without a difficulty, in which case no difficulty-specific exam
     * event is logged.
     */
    private val testDifficulty by lazy { getTestDifficultyExtra() }

    override val titleText: String
        get() = getString(R.string.screen_name_game_result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this activity's lifecycle, so a back press runs navigateBack instead of simply
        // finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

        viewModel.reviewCommandLiveData.observe(this) {
            // A null wrapper or null content ends the observer without acting.
            val command = it?.getContentIfNotHandled() ?: return@observe
            when (command) {
                is GameResultViewModel.ReviewCommand.RateUsReviewCommand -> command.parent(this)
            }
        }

        viewModel.showInterstitialAdLiveData.observe(this) { shouldShowInterstitialAd ->
            if (shouldShowInterstitialAd) {
                // The screen title is used as the ad placement name here and in the preload below.
                titleText.let { placementName ->
                    ironSourceInterstitialAndActivityBannerManager?.apply {
                        this@GameResultActivity.setFullscreenPlacement(placementName)

                        if (isInterstitialLoaded()) {
                            preloadInterstitial()
                        } else {
                            interstitialManager?.preloadInterstitial(placementName)
                        }
                    }
                }
            }
        }

        (viewModel.reportLiveData).observe(this) {
            // Destructures the streak result and progress pair; a null wrapper or null content
            // skips the analysis.
            val (streakResult, progress) = it?.getContentIfNotHandled() ?: return@observe
            analyzeGameResult(streakResult, progress, null)
        }

        // Requests a preload for this placement on every creation, whether or not the view model
        // later asks for an interstitial.
        ironSourceInterstitialAndActivityBannerManager?.apply {
            titleText.let { interstitialManager?.preloadInterstitial(it) }
        }

        binding.apply {
            buttonToMain.setOnClickListener { _ ->
                HomeActivity.start(this@GameResultActivity, null, null)
            }
            buttonRepeat.setOnClickListener { _ ->
                navigateBack()
            }
        }

        // An answer counts as correct only when userAnswer equals correctAnswer, so the two counts
        // always add up to answers.size.
        val successAnswers = gameResult.answers.count { it.userAnswer == it.correctAnswer }
        val errorAnswers = gameResult.answers.count { it.userAnswer != it.correctAnswer }
        binding.correctAnswers.text = successAnswers.toString()
        binding.wrongAnswers.text = errorAnswers.toString()

        val allAnswers = gameResult.answers.size
        // An empty answer list throws here, before any percentage is computed.
        require(allAnswers > 0)
        require(successAnswers <= allAnswers)

        // Integer division truncates: with 7 of 9 correct, 700 / 9 = 77, which falls in the 71..90
        // band; coerceAtMost keeps the value at 100 or below.
        val percentSessionQuality = if (allAnswers > 0) {
            ((successAnswers * 100) / allAnswers).coerceAtMost(100)
        } else {
            0
        }

        // Some messages appear in several bands; for example, result_message_ok_3 appears in
        // 21..50, 51..70 and 71..90. The checks above make the percentage 0..100, so the else
        // branch cannot be reached.
        var stringsToShuffle = when (percentSessionQuality) {
            in IntRange(0, 20) -> listOf(
                R.string.result_message_poor_1,
                R.string.result_message_poor_6,
                R.string.result_message_poor_2,
            )

            in IntRange(21, 50) -> listOf(
                R.string.result_message_ok_1,
                R.string.result_message_ok_4,
                R.string.result_message_poor_2,
                R.string.result_message_ok_3,
            )

            in IntRange(51, 70) -> listOf(
                R.string.result_message_good_1,
                R.string.result_message_good_5,
                R.string.result_message_ok_3,
            )

            in IntRange(71, 90) -> listOf(
                R.string.result_message_great_1,
                R.string.result_message_great_2,
                R.string.result_message_ok_3,
            )

            in IntRange(91, 100) -> listOf(
                R.string.result_message_perfect_1,
                R.string.result_message_perfect_4,
                R.string.result_message_perfect_5,
            )

            else -> throw IllegalArgumentException("percentSessionQuality should be in range 0..100")
        }

        // Picked again on every onCreate, so recreating the activity can show a different message.
        val commentTitleText = stringsToShuffle.random()

        binding.tipsTextView.text = getString(commentTitleText)

        // Preference access runs off the main thread. Because this block runs in onCreate, each
        // creation of the activity, including a recreation, counts one more session.
        lifecycleScope.launch(Dispatchers.IO) {
            if (gameResult.complication.type == Complication.ComplicationType.MULTIPLICATION_TABLE_TRAINING) {
                // Read, increment, write back: with a stored 4, the trigger is built with 5 and 5
                // is saved.
                var preferences = PreferenceUtils.prefs.getInt("COMPLETED_TRAINING_SESSIONS", 0)
                preferences++
                AnalyticsManager.analytics?.logEvent(MonitoringAction.TrainingSessionComplete.toAnalyticsEvent())
                val trigger = MonitoringAction.TrainingSessionCompleteByTrigger(preferences)
                if (trigger.isMilestone) {
                    AnalyticsManager.analytics?.logEvent(trigger.toAnalyticsEvent())
                }
                // apply commits to memory at once and writes to disk asynchronously.
                PreferenceUtils.prefs.edit().putInt("COMPLETED_TRAINING_SESSIONS", preferences).apply()
            } else if (gameResult.complication.type == Complication.ComplicationType.EXAM) {
                AnalyticsManager.analytics?.logEvent(MonitoringAction.ExamSessionComplete.toAnalyticsEvent())
                // Difficulty events are logged only when an extra was supplied; any value other
                // than EASY or MIDDLE logs the hard event.
                testDifficulty?.let {
                    when (it) {
                        ExamplePreviewViewModel.TestDifficulty.EASY -> {
                            AnalyticsManager.analytics?.logEvent(MonitoringAction.ExamEasySessionComplete.toAnalyticsEvent())
                        }
                        ExamplePreviewViewModel.TestDifficulty.MIDDLE -> {
                            AnalyticsManager.analytics?.logEvent(MonitoringAction.ExamMiddleSessionComplete.toAnalyticsEvent())
                        }
                        else -> {
                            AnalyticsManager.analytics?.logEvent(MonitoringAction.ExamHardSessionComplete.toAnalyticsEvent())
                        }
                    }
                }
                // Unlike the difficulty events, the exam counter is updated even when no
                // difficulty was passed.
                var examSessions = PreferenceUtils.prefs.getInt("COMPLETED_EXAM_SESSIONS", 0)
                examSessions++
                val trigger = MonitoringAction.ExamSessionCompleteByTrigger(examSessions)
                if (trigger.isMilestone) {
                    AnalyticsManager.analytics?.logEvent(trigger.toAnalyticsEvent())
                }
                PreferenceUtils.prefs.edit().putInt("COMPLETED_EXAM_SESSIONS", examSessions).apply()
            } else {
                // Every complication type other than training or exam counts as a learn session.
                var preferences = PreferenceUtils.prefs.getInt("COMPLETED_LEARN_SESSIONS", 0)
                preferences++
                AnalyticsManager.analytics?.logEvent(MonitoringAction.LearnSessionComplete.toAnalyticsEvent())
                val trigger = MonitoringAction.LearnSessionCompleteByTrigger(preferences)
                if (trigger.isMilestone) {
                    AnalyticsManager.analytics?.logEvent(trigger.toAnalyticsEvent())
                }
                PreferenceUtils.prefs.edit().putInt("COMPLETED_LEARN_SESSIONS", preferences).apply()
            }
            // Training sessions log TrainingComplete as well as the TrainingSessionComplete event
            // logged earlier.
            if (gameResult.complication.type == Complication.ComplicationType.MULTIPLICATION_TABLE_TRAINING) {
                AnalyticsManager.analytics?.logEvent(MonitoringAction.TrainingComplete.toAnalyticsEvent())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Checked on each start, so coming back to this screen can raise the rate-us prompt again;
        // any command reaches the observer registered in onCreate.
        viewModel.checkShowRateUsReviewCommand()
    }

    override fun getScreenAnalyticsEvent(): AnalyticsEvent {
        return MonitoringScreen.GameResultScreen.instance.toAnalyticsEvent()
    }

    /**
     * On API 33 and above the typed overload is used; older versions use the deprecated call and a
     * cast. Either way, a missing extra makes the non-null cast throw.
     */
    private fun getGameResultExtra(): GameResult {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(GAME_RESULT_EXTRA, GameResult::class.java) as GameResult
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(GAME_RESULT_EXTRA) as GameResult
        }
    }

    private fun getGameTypeExtra(): GameType {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(GAME_TYPE_EXTRA, GameType::class.java) as GameType
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(GAME_TYPE_EXTRA) as GameType
        }
    }

    /**
     * A missing difficulty yields null: the typed overload returns null, and the safe cast maps an
     * absent value to null.
     */
    private fun getTestDifficultyExtra(): ExamplePreviewViewModel.TestDifficulty? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                GAME_TEST_DIFFICULTY_EXTRA,
                ExamplePreviewViewModel.TestDifficulty::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(GAME_TEST_DIFFICULTY_EXTRA) as? ExamplePreviewViewModel.TestDifficulty
        }
    }

    private fun navigateBack() {
        // A positive multiplyNumber returns the user to that table's learn screen, passed as the
        // "multiply" extra. CLEAR_TOP brings an existing instance in the task forward and closes
        // the activities above it.
        if (gameResult.complication.multiplyNumber > 0) {
            val intent = Intent(this, MultiplicationTableDetailsLearnActivity::class.java)
            intent.putExtra("multiply", gameResult.complication.multiplyNumber)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            // With no single table, the complication type decides the destination.
            when (gameResult.complication.type) {
                Complication.ComplicationType.MULTIPLICATION_TABLE_TRAINING -> {
                    val intent = Intent(this, MultiplicationTableTrainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                Complication.ComplicationType.EXAM -> {
                    // The flag decides between the exam preview and the home screen.
                    if (ConfigRepository.isNewExamPreviewEnable) {
                        ExamPreviewActivity.start(this)
                    } else {
                        HomeActivity.start(this, null, null)
                    }
                }
                else -> {
                    HomeActivity.start(this, null, null)
                }
            }
        }
    }

    companion object {

        /**
         * start and the getter methods share these keys, so renaming one changes both the write
         * and the read.
         */
        private const val GAME_RESULT_EXTRA = "extra_result"
        private const val GAME_TYPE_EXTRA = "extra_game_type"
        private const val GAME_TEST_DIFFICULTY_EXTRA = "extra_game_test_difficulty"

        /**
         * The difficulty extra is written only when it is non-null, which getTestDifficultyExtra
         * then reads back as null.
         */
        fun start(
            fragmentActivity: FragmentActivity,
            gameResult: GameResult,
            gameType: GameType,
            testDifficulty: ExamplePreviewViewModel.TestDifficulty? = null,
        ) {
            Intent(fragmentActivity, GameResultActivity::class.java).apply {
                putExtra(GAME_RESULT_EXTRA, gameResult)
                putExtra(GAME_TYPE_EXTRA, gameType)
                testDifficulty?.let {
                    putExtra(GAME_TEST_DIFFICULTY_EXTRA, it)
                }
            }.also { fragmentActivity.startActivity(it) }
        }

    }

}
