/*
 * Shows the contour game's finish screen after a level: a confetti animation plays while two
 * images drop in with a bounce, and the title and restart texts depend on whether every level is
 * done. The activity reads its two intent extras lazily and observes two one-shot events from
 * ContourFinishViewModel. A restart event opens ContourActivity and closes this screen. A streak
 * event goes to analyzeGameResult. On each resume after an ordinary level, it waits 800 ms and may
 * preload an interstitial.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.bindings.bindImageView
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityContourFinishBinding
import de.dralelia.multiplication.table.ui.brainover.win.reward.GameRewardTitleProviderImpl
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ViewClickListener

@AndroidEntryPoint
class ContourFinishActivity : Hilt_ContourFinishActivity(R.layout.activity_contour_finish) {

    companion object {
        private const val EXTRA_IS_ALL_LEVELS_COMPLETED = "extra_is_all_levels_completed"
        private const val EXTRA_COMPLETED_LEVEL_NUMBER = "extra_completed_level_number"

        /**
         * Callers pass the level just finished and whether it was the last one; both travel as
         * intent extras that the lazy properties below read.
         */
        fun start(completedLevelNumber: Int, context: Context, isAllLevelsCompleted: Boolean) {
            context.startActivity(
                Intent(context, ContourFinishActivity::class.java)
                    .putExtra(EXTRA_IS_ALL_LEVELS_COMPLETED, isAllLevelsCompleted)
                    .putExtra(EXTRA_COMPLETED_LEVEL_NUMBER, completedLevelNumber),
            )
        }
    }

    val viewModel: ContourFinishViewModel by viewModels()
    private val viewBinding: ActivityContourFinishBinding by viewBinding(ActivityContourFinishBinding::bind, R.id.container)
    /**
     * Defaults to false when the extra is missing, so a bare launch shows the ordinary-level texts
     * and runs the interstitial check in onResume.
     */
    val isAllLevelsCompleted: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_ALL_LEVELS_COMPLETED, false) }
    /**
     * A missing extra yields -1, which fails the interstitial threshold check in onResume unless
     * that threshold is -1 or lower.
     */
    private val completedLevelNumber: Int by lazy { intent.getIntExtra(EXTRA_COMPLETED_LEVEL_NUMBER, -1) }
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed; back just finishes this screen.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        bindImageView(viewBinding.ivBackground)
        viewBinding.run {
            ivWow1.setImageResource(R.drawable.ic_repeat)
            ivWow2.setImageResource(R.drawable.ic_wow)
            leAwesome.apply {
                setAnimation(R.raw.lv_confetti)
                // Two repeats mean the confetti plays three times in total.
                repeatCount = 2
                playAnimation()
                visibility = View.VISIBLE
            }
        }
        // Final state before animating: ivWow1 is visible at once, while ivWow2 stays GONE so it
        // is not seen resting in place before its delayed drop begins.
        viewBinding.run {
            ivWow1.apply {
                setImageResource(R.drawable.ic_repeat)
                visibility = View.VISIBLE
            }
            ivWow2.apply {
                setImageResource(R.drawable.ic_wow)
                visibility = View.GONE
            }
        }

        val set1 = AnimatorSet()

        // Drops the image from 500 px above its laid-out position down to it over one second,
        // bouncing on landing.
        val popAnimation1 = ObjectAnimator.ofFloat(
            viewBinding.ivWow1, View.TRANSLATION_Y, -500f, 0f,
        )
        popAnimation1.duration = 1000 // Animation duration in ms
        popAnimation1.interpolator = BounceInterpolator()

        val popAnimation2 = ObjectAnimator.ofFloat(viewBinding.ivWow2, View.TRANSLATION_Y, -500f, 0f)
        popAnimation2.duration = 1000 // Animation duration in ms
        // Staggers the second drop 200 ms behind the first, so with playTogether the pair finishes
        // about 1.2 s after start.
        popAnimation2.startDelay = 200
        popAnimation2.interpolator = BounceInterpolator()
        popAnimation2.addListener(object : Animator.AnimatorListener {
            // Fires only after the 200 ms delay, which is when ivWow2 becomes visible; the check
            // avoids touching views of a screen already closing.
            override fun onAnimationStart(animator: Animator) {
                if (!isFinishing && !isDestroyed) {
                    viewBinding.ivWow2.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        set1.playTogether(popAnimation1, popAnimation2)

        set1.start()

        viewBinding.run {
            tvCongrats.text = if (isAllLevelsCompleted) {
                getString(R.string.contour_finish_all_levels_completed_title)
            } else {
                // For an ordinary level the title comes from the reward title provider rather than
                // a fixed string.
                GameRewardTitleProviderImpl(resources).getTitle()
            }
            btnActionRestart.text = if (isAllLevelsCompleted) {
                getString(R.string.contour_finish_all_levels_completed)
            } else {
                getString(R.string.contour_finish_not_all_levels_completed)
            }
        }

        // Fired by the view model after progress is reset; a non-null content from
        // getContentIfNotHandled opens the game screen and closes this one.
        viewModel.events.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                ContourActivity.start(this)
                finish()
            }
        }

        // Carries the streak result paired with the view model's fixed 3.0 points; the third
        // argument is passed as null.
        viewModel.trackStreakResultEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { (streakResult, points) ->
                analyzeGameResult(streakResult, points, null)
            }
        }

        viewBinding.run {
            btnActionClose.setOnClickListener(
                ViewClickListener(
                    this@ContourFinishActivity,
                    13.toByte(),
                ),
            )
            btnActionRestart.setOnClickListener(ContourFinishClickListener(this@ContourFinishActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()

        // Only ordinary level completions consider an interstitial; finishing all levels skips the
        // whole block.
        if (!isAllLevelsCompleted) {
            lifecycleScope.launch {
                // lifecycleScope cancels this wait only on destroy, so the check below also guards
                // a screen that is finishing. With a threshold of 3, levels 1 and 2 skip the
                // preload, and level 3 and later preload.
                delay(800L)

                if (completedLevelNumber >= ConfigRepository.commonInterstitialEveryNLevel &&
                    !isFinishing && !isDestroyed
                ) {
                    // Both branches preload; only when ads are enabled is the finish-screen
                    // placement id set first.
                    if (isAdsEnabled()) {
                        setFullscreenPlacement(getString(R.string.contour_finish_screen_interstitial_id))
                        ironSourceInterstitialAndActivityBannerManager?.preloadInterstitial()
                    } else {
                        ironSourceInterstitialAndActivityBannerManager?.preloadInterstitial()
                    }
                }
            }
        }
    }
}
