/*
 * Shows the end screen after a math crossword level. It drops fireworks and confetti images in
 * with a bounce, plays a repeating fireworks animation, and picks the message and button labels
 * from whether every level is completed. The start() extras feed the lazy properties read in
 * onCreate and onResume. Events from the view model either reopen the crossword and close this
 * screen, or pass the streak result to analyzeGameResult. On each resume, unless all levels are
 * done, it waits 800 ms and then compares the completed level with a remote config threshold to
 * prepare an interstitial.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.bindings.bindImageView
import com.aldatra.utils.extensions.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityMathCrosswordFinishBinding
import de.dralelia.multiplication.table.ui.brainover.win.reward.GameRewardTitleProviderImpl
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MathCrosswordFinishActivity :
    Hilt_MathCrosswordFinishActivity(R.layout.activity_math_crossword_finish) {

    /**
     * These keys are shared by start(), which writes the extras, and the lazy readers below.
     */
    companion object {
        private const val EXTRA_IS_ALL_LEVELS_COMPLETED = "extra_is_all_levels_completed"
        private const val EXTRA_COMPLETED_LEVEL_NUMBER = "extra_completed_level_number"
        fun start(levelNumber: Int, context: Context, isAllLevelsCompletedProvider: Boolean) {
            val intent = Intent(context, MathCrosswordFinishActivity::class.java).apply {
                putExtra(EXTRA_IS_ALL_LEVELS_COMPLETED, isAllLevelsCompletedProvider)
                putExtra(EXTRA_COMPLETED_LEVEL_NUMBER, levelNumber)
            }
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<MathCrosswordFinishViewModel>()

    // The root view of the layout is looked up by its id.
    private val viewBinding by viewBinding(ActivityMathCrosswordFinishBinding::bind, R.id.main)

    /**
     * Defaults to false when the extra is missing, so the screen is then treated as a single-level
     * finish.
     */
    val isAllLevelsCompletedProvider: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_ALL_LEVELS_COMPLETED, false)
    }

    /**
     * Defaults to -1 when the extra is missing, which stays below any threshold of 0 or more, so
     * the interstitial step in onResume is skipped.
     */
    private val completedLevelNumber by lazy {
        intent.getIntExtra(EXTRA_COMPLETED_LEVEL_NUMBER, -1)
    }

    /**
     * Enabled from creation. Back only closes this screen and does not reopen the crossword,
     * unlike the restart event.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        bindImageView(viewBinding.toolbar)
        with(viewBinding) {
            imageFireworks.setImageResource(R.drawable.animated_fireworks)
            imageConfetti.setImageResource(R.drawable.animated_confetti)
            imageAnimatedFireworks.apply {
                setAnimation(R.raw.fireworks)
                repeatCount = 2
                playAnimation()
                visibility = View.VISIBLE
            }
        }

        playRibbonAnimations()

        with(viewBinding) {
            finishInformation.text = if (isAllLevelsCompletedProvider) {
                getString(R.string.math_crossword_all_puzzles_complete)
            } else {
                GameRewardTitleProviderImpl(resources).getTitle()
            }
            viewFinishGameButton.text = if (isAllLevelsCompletedProvider) {
                getString(R.string.label_game_finished_button)
            } else {
                getString(R.string.label_mathcrossword_level_finish_button)
            }
        }

        // Fired after the view model resets progress. The crossword is reopened and this screen
        // finishes, so it does not stay on the back stack.
        viewModel.eventLiveData.observeEvent(this) {
            MathCrosswordActivity.start(this)
            finish()
        }
        // Unpacks the Pair posted in the view model's init. The first part is the trackStreak()
        // result and the second is the fixed score 3.0f.
        viewModel.trackStreakResultEvent.observeEvent(this) { (pair, totalGameScore) ->
            analyzeGameResult(pair, totalGameScore, null)
        }

        with(viewBinding) {
            finishInformationButtonMenu.setOnClickListener {
                finish()
            }
            viewFinishGameButton.setOnClickListener(FinishButtonClickListener(this@MathCrosswordFinishActivity))
        }
    }

    /**
     * Fireworks fall from 500 px above to their rest position over 1000 ms. Confetti does the same
     * 200 ms later. Confetti starts GONE because a delayed animator does not apply its -500 start
     * value until it begins, so the image would otherwise show at rest and then jump.
     */
    private fun playRibbonAnimations() {
        with(viewBinding) {
            imageFireworks.setImageResource(R.drawable.animated_fireworks)
            imageConfetti.setImageResource(R.drawable.animated_confetti)
            imageConfetti.visibility = View.GONE
            imageFireworks.visibility = View.VISIBLE
            val partyAnimAnimator =
                ObjectAnimator.ofFloat(imageFireworks, View.TRANSLATION_Y, -500f, 0f).apply {
                    duration = 1000
                    interpolator = BounceInterpolator()
                }
            val partyImageAnimator =
                ObjectAnimator.ofFloat(imageConfetti, View.TRANSLATION_Y, -500f, 0f).apply {
                    duration = 1000
                    startDelay = 200
                    interpolator = BounceInterpolator()
                    doOnStart {
                        // The start callback can run after the user has left, so the view is only
                        // touched while the activity is alive.
                        if (!isFinishing && !isDestroyed) {
                            viewBinding.imageConfetti.visibility = View.VISIBLE
                        }
                    }
                }
            // playTogether starts both animators at once, and the confetti's own startDelay still
            // holds it back by 200 ms.
            AnimatorSet().apply {
                playTogether(partyAnimAnimator, partyImageAnimator)
            }.start()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        if (!isAllLevelsCompletedProvider) {
            // This runs on every resume. lifecycleScope cancels the delay if the activity is
            // destroyed.
            lifecycleScope.launch {
                delay(800)
                // Level number after which the first interstitial may be shown.
                val threshold =
                    ConfigRepository.featureFlagManager.remoteConfigManager
                        .getValue<Long>("math_crossword_show_first_interstitial_after_level")
                        .toInt()
                // Example: with a threshold of 3, level 2 skips this step and level 3 proceeds.
                // The finishing check catches a finish() called during the 800 ms wait.
                if (completedLevelNumber >= threshold && !isFinishing && !isDestroyed) {
                    if (isAdsEnabled()) {
                        setFullscreenPlacement(getString(R.string.math_crossword_finish_interstitial_id))
                        ironSourceInterstitialAndActivityBannerManager?.preloadInterstitial()
                    } else {
                        ironSourceInterstitialAndActivityBannerManager?.showInterstitial("")
                    }
                }
            }
        }
    }
}
