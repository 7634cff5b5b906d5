/*
 * Shows the end screen of a progress test, built entirely from intent extras that the companion
 * `start` writes and lazy properties read back. The extras are difficulty, complication,
 * solved-example count, a high-score flag and a test-mode flag. `onCreate` wires view-model
 * observers, logs completion analytics off the main thread unless in test mode, and picks the
 * high-score or second-results layout. It then shows the count, picks a medal or rocket animation
 * by difficulty threshold, and routes both OK buttons and system back through one back callback.
 */
package de.dralelia.multiplication.table.ui.test

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityTestProgressGameOverBinding
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel.TestDifficulty
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ProgressTestGameOverClickListener
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProgressTestGameOverActivity : Hilt_ProgressTestGameOverActivity(R.layout.activity_test_progress_game_over) {

    /**
     * Hilt fills this during `super.onCreate`, so it is set before `viewModel` is first touched by
     * the observers in `onCreate`.
     */
    @Inject
    lateinit var assistedFactory: ProgressTestGameOverActivityViewModel.AssistedFactory

    /**
     * The factory passes the test's score from the intent into the assisted factory.
     */
    private val viewModel: ProgressTestGameOverActivityViewModel by viewModels {
        ProgressTestGameOverActivityViewModel.provideFactory(assistedFactory, exampleCount)
    }

    val isTestMode by lazy {
        intent.getBooleanExtra(TEST_MODE_TAG, false)
    }

    /**
     * Binds to the `R.id.container` view inside the layout given to the superclass constructor,
     * not to the activity's root.
     */
    private val binding: ActivityTestProgressGameOverBinding by viewBinding(
        ActivityTestProgressGameOverBinding::bind,
        R.id.container
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitial preloading happens on each emission of `true`, using the ad manager
        // inherited from the base activity, which may be null.
        viewModel.isAdsEnabled.observe(this) { isAdsEnabled ->
            if (isAdsEnabled) {
                ironSourceInterstitialAndActivityBannerManager?.preloadInterstitial()
            }
        }
        // Each pair's first and second values go to the inherited `analyzeGameResult` with null as
        // the third argument.
        viewModel.gameResultData.observe(this) {
            it?.getContentIfNotHandled()?.let { data ->
                analyzeGameResult(data.first, data.second, null)
            }
        }

        if (!isTestMode) {
            // Runs on the IO dispatcher because it reads and writes shared preferences. Being in
            // `lifecycleScope`, it is cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                AnalyticsManager.analytics?.logEvent(MonitoringAction.ExamSessionComplete.toAnalyticsEvent())

                when (testDifficulty) {
                    TestDifficulty.EASY -> AnalyticsManager.analytics
                        ?.logEvent(MonitoringAction.ExamEasySessionComplete.toAnalyticsEvent())
                    TestDifficulty.MIDDLE -> AnalyticsManager.analytics
                        ?.logEvent(MonitoringAction.ExamMiddleSessionComplete.toAnalyticsEvent())
                    else -> AnalyticsManager.analytics
                        ?.logEvent(MonitoringAction.ExamHardSessionComplete.toAnalyticsEvent())
                }

                // The stored counter is read, bumped and written back, so a stored 4 becomes 5.
                // The milestone event is logged only when the trigger for 5 reports `isMilestone`.
                val sessionsCompleted = PreferenceUtils.prefs.getInt("COMPLETED_EXAM_SESSIONS", 0) + 1
                val sessionTrigger = MonitoringAction.ExamSessionCompleteByTrigger(sessionsCompleted)
                if (sessionTrigger.isMilestone) {
                    AnalyticsManager.analytics?.logEvent(sessionTrigger.toAnalyticsEvent())
                }
                PreferenceUtils.prefs.edit().putInt("COMPLETED_EXAM_SESSIONS", sessionsCompleted).apply()
            }
        }

        // High scores are shown in test mode even when the remote flag is off
        if ((ConfigRepository.featureFlagManager.remoteConfigManager
                .getValue<Boolean>("is_home_test_speedmath_high_scores_enabled") || isTestMode) && isHighScores
        ) {
            // `isHighScores` is required in every case; the flag and test mode only decide whether
            // it is honoured.
            binding.secondResults.visibility = View.GONE
            binding.highScore.visibility = View.VISIBLE
        } else {
            binding.secondResults.visibility = View.VISIBLE
            binding.highScore.visibility = View.GONE
        }

        binding.resultValueText.text = String.format(Locale.getDefault(), exampleCount.toString())
        binding.okButton.setOnClickListener {
            finishWithActions()
        }
        binding.okButtonSecond.setOnClickListener {
            finishWithActions()
        }
        // Looked up by id rather than through the binding, and given a click listener constructed
        // with this activity and the value 1.
        findViewById<View>(R.id.playAgainButton).setOnClickListener(ProgressTestGameOverClickListener(this, 1))

        val getGoodResultsOrEmptyAnimation = getGoodResultsOrEmptyAnimation()
        binding.emotionImage.setAnimation(getGoodResultsOrEmptyAnimation)
        // Registered with this activity as lifecycle owner, so the callback is dropped on destroy.
        // In test mode it finishes; otherwise it starts `ExamPreviewActivity`.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isTestMode) {
                    finish()
                    return
                }
                ExamPreviewActivity.start(this@ProgressTestGameOverActivity)
            }
        })
    }

    private fun getGoodResultsOrEmptyAnimation(): Int {
        // Thresholds are strict, so MIDDLE with 10 solved yields a rocket and 11 yields a medal. A
        // missing count defaults to 0 and always gets a rocket.
        val isGoodResult = when (testDifficulty) {
            TestDifficulty.EASY -> exampleCount > 15
            TestDifficulty.MIDDLE -> exampleCount > 10
            TestDifficulty.HARD -> exampleCount > 5
        }
        return if (isGoodResult) {
            listOf(
                R.raw.medal_1,
                R.raw.medal_2,
                R.raw.medal_3,
                R.raw.medal_4,
                R.raw.medal_5,
                R.raw.medal_6
            ).random()
        } else {
            listOf(R.raw.rocket_1, R.raw.rocket_2).random()
        }
    }

    private fun finishWithActions() {
        // Sends OK taps through the back dispatcher so they follow exactly the same test-mode
        // branching as the system back button.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        val adsManager = ironSourceInterstitialAndActivityBannerManager
        // Requests a preload only when an ad manager exists and no interstitial is already loaded.
        if (adsManager != null && !adsManager.isInterstitialLoaded()) {
            adsManager.interstitialManager?.preloadInterstitial("")
        }
    }

    /**
     * Screen analytics event and title are hooks overridden for the base activity.
     */
    override fun getScreenAnalyticsEvent(): AnalyticsEvent = MonitoringScreen.GameResultScreen.instance.toAnalyticsEvent()

    override val titleText: String
        get() = getString(R.string.title_game_result)

    val testDifficulty: TestDifficulty by lazy {
        // On API 33 and above the typed `getSerializableExtra` overload is used; older levels use
        // the untyped call plus a cast. Both read the key written by `start`.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("test_difficulty_tag", TestDifficulty::class.java) as TestDifficulty
        } else {
            intent.getSerializableExtra("test_difficulty_tag") as TestDifficulty
        }
    }

    val complicationType: Complication by lazy {
        // Same API-level split as `testDifficulty`, using the typed `getParcelableExtra` overload
        // on 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("complication_type_tag", Complication::class.java) as Complication
        } else {
            intent.getParcelableExtra<Parcelable>("complication_type_tag") as Complication
        }
    }

    private val exampleCount: Int by lazy {
        intent.getIntExtra(EXAMPLES_COUNT_TAG, 0)
    }
    private val isHighScores: Boolean by lazy {
        intent.getBooleanExtra(HIGH_SCORES_TAG, false)
    }

    companion object {
        /**
         * These keys are shared by `start` and the lazy readers. The difficulty and complication
         * keys are repeated as literals in both places, so a rename must change both.
         */
        const val TEST_MODE_TAG = "is_separate_game_tag"
        const val EXAMPLES_COUNT_TAG = "result_tag"
        const val HIGH_SCORES_TAG = "is_high_score_tag"

        fun start(
            activity: Activity,
            testDifficulty: TestDifficulty,
            complication: Complication,
            exampleCount: Int,
            isHighScore: Boolean,
            isTestMode: Boolean,
        ) {
            // The only place in this file that builds the intent, so every extra read above is
            // supplied here.
            activity.startActivity(
                Intent(activity, ProgressTestGameOverActivity::class.java)
                    .putExtra("test_difficulty_tag", testDifficulty)
                    .putExtra("complication_type_tag", complication)
                    .putExtra(EXAMPLES_COUNT_TAG, exampleCount)
                    .putExtra(HIGH_SCORES_TAG, isHighScore)
                    .putExtra(TEST_MODE_TAG, isTestMode)
            )
        }
    }
}
