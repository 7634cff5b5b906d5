/*
 * Runs the contour game screen by binding a ContourViewModel's LiveData streams to the layout and
 * sending taps and contour view callbacks back to the view model. The view model answers with
 * one-shot events, each consumed once, that open the finish screen, play a rewarded hint video,
 * show toasts or run a two-step tutorial overlay. Rewarded and interstitial ads are set up only
 * once the tutorial has been shown, and only after the ad SDK reports it is initialized. The
 * destroyed flag is set in onDestroy before animations are cancelled, so the tutorial fade cannot
 * touch views after teardown.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.utils.bindings.applyTextStyle
import com.aldatra.utils.extensions.EventResumedObserver
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityContourBinding
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetFragment
import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity

@AndroidEntryPoint
class ContourActivity : BannerActivity(R.layout.activity_contour) {

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task
         * instead of stacking a second copy.
         */
        fun start(context: Context) {
            val intent = Intent(context, ContourActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * The base class's loading flag reads the view model's lazyDefaultLevel value.
     */
    override val isLoading: Boolean
        get() = viewModel.lazyDefaultLevel.value

    /**
     * The index is 1 when lazyDefaultLevel is true and 0 otherwise.
     */
    override val themeIndex: Int
        get() = if (viewModel.lazyDefaultLevel.value) 1 else 0

    override val screenTitle: String
        get() = getString(R.string.title_contour)

    private val viewModel: ContourViewModel by viewModels()

    private val binding by viewBinding(ActivityContourBinding::bind, R.id.root_container)

    /**
     * The tutorial fade's end action checks this flag together with isDestroyed before touching
     * views.
     */
    private var destroyed = false

    /**
     * This stays null until the ad SDK reports it is initialized, and while null a hint tap plays
     * nothing.
     */
    private var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /**
     * The callback is enabled from construction, so back finishes the screen without asking.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this activity as lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Until the tutorial has been seen, no ad manager is created or preloaded.
        if (viewModel.isTutorialShown) {
            val ironSourceInitManager = ironSourceInitManager
            // A false state starts an init attempt, and a true state builds the rewarded manager
            // and warms up an interstitial.
            ironSourceInitManager.initState.observe(this, Observer { isInitialized ->
                if (isInitialized) {
                    rewardedVideoManager = IronSourceRewardedVideoManager.create(
                        applicationContext as Application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
                    ).also { manager ->
                        collectIn(
                            this,
                            manager,
                            object : RewardedAdCollector {
                                override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                                    // postValue is used so the update is safe if the availability
                                    // callback arrives off the main thread.
                                    viewModel.isLoading.postValue(isAvailable)
                                }

                                override fun onRewardEarned(
                                    reward: LevelPlayReward,
                                ) {
                                    // Only a reward whose name equals the hint reward string
                                    // passes the level; any other reward is ignored.
                                    if (reward.name == viewModel.getApplication<TableApplication>().getString(R.string.main_hint_reward)) {
                                        viewModel.passCurrentLevel(true)
                                    }
                                }
                            },
                        )
                    }

                    // An interstitial preload is skipped when one is already loaded.
                    interstitialBannerManager?.let {
                        if (!it.isInterstitialLoaded()) {
                            it.preloadInterstitial()
                        }
                    }
                } else {
                    // The first attempt starts at once; once an init has been requested, the next
                    // attempt waits 30_000 ms (30 s).
                    ironSourceInitManager.startInit(if (ironSourceInitManager.initRequested) 30_000L else 0L)
                }
            })
        }

        // Night mode is read once here, and the tutorial handler reads it again when it runs.
        val isNight = ConfigRepository.isNightMode(this)

        binding.run {
            // colorRes is a val assigned in exactly one branch, giving the refresh icon and the
            // level text the same color: white0 at night and blue_main by day.
            val colorRes: Int
            root.run {
                if (isNight) {
                    setBackgroundResource(R.drawable.bg_night)
                    colorRes = R.color.white0
                } else {
                    setBackgroundColor(getColor(R.color.white0))
                    colorRes = R.color.blue_main
                }
            }
            ivRefresh.setColorFilter(getColor(colorRes))
            tvLevel.setTextColor(getColor(colorRes))
        }
        binding.ivThemes.setImageResource(
            if (isNight) R.drawable.ic_night else R.drawable.ic_day
        )

        // INVISIBLE rather than GONE keeps the hint button's space in the layout.
        binding.ivHintVideo.visibility = if (viewModel.isTutorialShown) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        viewModel.levelText.observe(this, Observer { text ->
            binding.tvLevel.text = text
        })

        viewModel.svgData.observe(this, Observer { svg ->
            binding.contourView.setSvgData(svg)
        })

        viewModel.nextLevelEvent.observe(this, EventResumedObserver(this) { event ->
            event.getContentIfNotHandled()?.let { score ->
                ContourFinishActivity.start(score, this, false)
                // Finishing here means back does not return to the level that was just completed.
                finish()
            }
        })

        viewModel.gameCompletedEvent.observe(this, EventResumedObserver(this) { event ->
            event.getContentIfNotHandled()?.let {
                // When the whole game is complete, the finish screen gets score 0 and a true flag.
                ContourFinishActivity.start(0, this, true)
                finish()
            }
        })

        // The event content is a string resource id used as the reward text, and nothing plays
        // while the rewarded manager is still null.
        viewModel.hintEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { rewardTextResId ->
                rewardedVideoManager?.showRewardedVideo(this, getString(rewardTextResId))
            }
        })

        viewModel.errorEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { errorMessageResId ->
                Toast.makeText(this, errorMessageResId, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.navigationEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // This runs only when an interstitial manager exists.
                interstitialBannerManager?.let { manager ->
                    showMessage(getString(R.string.main_next_level))
                    manager.preloadInterstitial()
                    if (!manager.isInterstitialLoaded()) {
                        manager.preloadInterstitial()
                    }
                }
            }
        })

        viewModel.tutorialStepOneEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.run {
                val tvStep1 = binding.tvStep1
                val layoutTutorial = binding.layoutTutorial
                // Inside run the receiver is the event content, so the activity is named with a
                // qualified this.
                val isNight = ConfigRepository.isNightMode(this@ContourActivity)

                // Reset any running animations before showing the tutorial
                binding.contourView.animate().cancel()
                binding.contourView.alpha = 1f
                // The contour is hidden (GONE) while the overlay shows and fades back in when the
                // overlay is dismissed.
                binding.contourView.visibility = View.GONE

                layoutTutorial.clearAnimation()
                layoutTutorial.alpha = 1f

                tvStep1.applyTextStyle(
                    R.dimen.main_text_size_small,
                    if (isNight) R.color.primary else R.color.red_main
                )
                tvStep1.setTextColor(
                    getColor(
                        if (isNight) R.color.white0 else R.color.tutorial_text_day
                    )
                )

                binding.laAnim.setAnimation(R.raw.hand_anim)
                // The hand animation loops until cancelAnimation runs at the end of the fade.
                binding.laAnim.repeatCount = LottieDrawable.INFINITE
                binding.laAnim.playAnimation()

                binding.layoutControls.visibility = View.INVISIBLE
                layoutTutorial.visibility = View.VISIBLE

                // A tap cross-fades over 1000 ms, with the contour going from alpha 0 to 1 and the
                // overlay from 1 to 0.
                layoutTutorial.setOnClickListener {
                    // Clicks are disabled first so a second tap cannot restart the cross-fade
                    // partway through.
                    layoutTutorial.isClickable = false
                    binding.contourView.animate().cancel()
                    layoutTutorial.animate().cancel()

                    // The contour is made visible at alpha 0 before animating, so it fades in
                    // instead of appearing at full opacity.
                    binding.contourView.alpha = 0f
                    binding.contourView.visibility = View.VISIBLE
                    layoutTutorial.alpha = 1f

                    binding.contourView.animate().alpha(1f).setDuration(1000).start()
                    layoutTutorial.animate().alpha(0f).setDuration(1000).withEndAction {
                        layoutTutorial.animate().setListener(null)

                        // The end action can run after the activity is gone, and in that case the
                        // view changes and the view-model call are skipped.
                        if (destroyed || isDestroyed) {
                            return@withEndAction
                        }

                        layoutTutorial.visibility = View.GONE
                        // Alpha is restored after hiding, so the overlay is not transparent the
                        // next time it is shown.
                        layoutTutorial.alpha = 1f
                        binding.laAnim.cancelAnimation()

                        binding.layoutControls.visibility = View.VISIBLE
                        // The view model hears of the dismissal only after the fade has finished
                        // and the controls are back.
                        viewModel.onTutorialDismissed()
                    }.start()
                }
            }
        })

        viewModel.tutorialStepTwoEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.run {
                // The second tutorial step is shown as a bottom sheet under a fixed tag.
                ContourTutorialBottomSheetFragment().show(
                    supportFragmentManager,
                    "ContourTutorialBottomSheetFragment"
                )
            }
        })

        binding.ivRefresh.setOnClickListener {
            viewModel.onRestartClick()
        }
        binding.ivHintVideo.setOnClickListener {
            viewModel.onHintClick()
        }

        binding.contourView.run {
            // Completion and the end of the lose animation are forwarded from the contour view to
            // the view model.
            onContourCompleted = {
                viewModel.onContourCompleted()
            }
            onContourLoseAnimationEnd = {
                viewModel.onContourLoseAnimationEnd()
            }
        }
    }

    override fun onDestroy() {
        // The flag is set before the cancels below, so an end action that still runs sees it.
        destroyed = true

        binding.run {
            // ViewPropertyAnimator end actions run only when an animation ends normally, so
            // cancelling here before super stops the pending fade callback.
            layoutTutorial.animate().setListener(null)
            layoutTutorial.animate().cancel()
            contourView.animate().cancel()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After the tutorial, each resume shows the next-level message and preloads an
        // interstitial if none is loaded.
        if (viewModel.isTutorialShown) {
            interstitialBannerManager?.run {
                if (!isInterstitialLoaded()) {
                    showMessage(getString(R.string.main_next_level))
                    preloadInterstitial()
                }
            }
        }
    }
}
