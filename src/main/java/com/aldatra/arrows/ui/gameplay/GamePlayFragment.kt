/*
 * Hosts the arrows puzzle board inside a Compose screen, passing view model state and one-shot
 * events to the board view and wiring IronSource rewarded and banner ads. ScreenContent builds the
 * screen and receives the board view and ad container through callbacks. onViewCreated then
 * subscribes to the view model, where each event plays a sound, animates the board, or shows or
 * loads a rewarded video. bindBoard copies the level, arrows and booster state into the board view
 * after clearing its old visuals. Dialogs on the level's back stack entry send actions through its
 * saved state handle, which the fragment clears after handling each one.
 */
package com.aldatra.arrows.ui.gameplay

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.aldatra.ads.banner.AdsBannerManagerInterface
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.analytics.AnalyticsManagerInterface
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.BaseActivity
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.EventResumedObserver
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.PreferenceUtils
import javax.inject.Inject
import unnamed.ArrowTapAction
import unnamed.BoardResetAction
import unnamed.GamePlayFragmentCallback
import unnamed.GamePlayLambda
import unnamed.MiscUtils

@AndroidEntryPoint
class GamePlayFragment : Hilt_GamePlayFragment(), AdsBannerManagerInterface {

    /**
     * Its initState decides when the rewarded video manager is created, and startInit is called
     * again while that state is false.
     */
    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    /**
     * Stays null until initState reports true; while it is null, winData and errorEvent events are
     * consumed but show or load nothing.
     */
    private var rewardedVideoManager: IronSourceRewardedVideoManager? = null
    /**
     * When this is non-null the banner is already set up, and setupBanner returns early. It is
     * cleared in onDestroyView so that a recreated view gets a new manager.
     */
    private var bannerManager: IronSourceBannerManager? = null
    /**
     * Set by the Compose ad container callback. setupBanner creates no manager while this is null.
     */
    private var bannerContainer: FrameLayout? = null
    /**
     * Every observer reaches the board through safe calls on this field, so events that arrive
     * while it is null are consumed with no visible effect.
     */
    @JvmField
    var boardView : ArrowsBoardView?= null
    // Kept by the level's back stack entry, so the dialogs above it share this view model.
    override val viewModel: GamePlayViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.levelState) },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    val isBannerVisible: Boolean = true

    /**
     * Returns the hosting BaseActivity's isAdsEnabled result, and the cast throws if the host is
     * any other activity.
     */
    fun isAdFreeMode(): Boolean = (requireActivity() as BaseActivity).isAdsEnabled()

    /**
     * Reports the negation of isAdFreeMode to the banner manager interface.
     */
    override fun isAdsEnabled(): Boolean = !isAdFreeMode()

    override fun getAdUnitId(): String = getBannerPlacement()

    fun getBannerPlacement(): String = getString(R.string.iron_source_banner_id)

    fun getBannerSlots(): List<String> = ConfigRepository.getBannerSlots()

    fun isBannerFeatureEnabled(): Boolean = ConfigRepository.isBannerEnabled()

    val bannerPosition: Int = 1

    /**
     * The getter always returns a factory that yields a null view.
     */
    val bannerViewFactory: ((Context, AdsBannerManagerInterface, AnalyticsManagerInterface) -> View?)?
        get() = { _, _, _ -> null }

    val bannerAdUnit: String?
        get() = getString(R.string.banner_place_holder)

    @Composable
    override fun ScreenContent() {
        GamePlayScreen(
            model = viewModel,
            loading = isAdFreeMode(),
            onBackClick = { GamePlayLambda(this, 3).invoke() },
            onSettingsClick = { GamePlayLambda(this, 2).invoke() },
            onBoardViewCreated = { view -> GamePlayFragmentCallback(this, 4).invoke(view) },
            onAdContainerCreated = { container ->
                bannerContainer = container
                setupBanner()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from dialogs or a rewarded video.
        showInterstitialAd()
    }

    override fun onDestroyView() {
        // The listeners are cleared before the reference is dropped, so the board view keeps no
        // callbacks once the fragment's view is gone.
        boardView?.apply {
            onArrowClick = null
            onSafeArrowExitComplete = null
            onArrowCollision = null
            onBlockedArrowAnimationComplete = null
            onHintShowingChanged = null
            onMagicLinesShowingChanged = null
            onBoosterBoardResetChanged = null
            onLevelCompleteAnimationFinished = null
        }
        boardView = null
        bannerContainer = null
        bannerManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so androidx removes it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleSystemBack()
        }

        if (viewModel.isFeatureEnabled()) {
            // A true value creates a new rewarded manager, and each true emission creates a new
            // one. A false value starts init, with a 30000 ms delay if init was already requested
            // and no delay on the first request.
            ironSourceInitManager.initState.observe(viewLifecycleOwner, Observer {
                if (it) {
                    val manager = IronSourceRewardedVideoManager.create(
                        application = requireActivity().application,
                        unitId = getString(R.string.iron_source_rewarded_id),
                        analytics = AnalyticsManager.analytics
                    )
                    collectIn(viewLifecycleOwner, manager, object : RewardedAdCollector {
                        override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                            // Ad availability is stored in loadingData, and the dialog actions
                            // below read its current value to choose between showing a video and
                            // showing a message.
                            viewModel.loadingData.postValue(isAvailable)
                        }

                        override fun onRewardEarned(reward: LevelPlayReward) {
                            // The reward name is checked against string resources in order. Star
                            // resets mistakes; hint, eraser and magic grant HINT, REMOVE and
                            // MAGIC. Any other name does nothing.
                            val application = viewModel.getApplication<Application>()
                            val name = reward.name
                            if (name == application.getString(R.string.reward_name_star)) {
                                viewModel.resetMistakes()
                                return
                            }
                            if (name == application.getString(R.string.reward_name_hint)) {
                                viewModel.grantBooster(BoosterType.HINT)
                                return
                            }
                            if (name == application.getString(R.string.reward_name_eraser)) {
                                viewModel.grantBooster(BoosterType.REMOVE)
                                return
                            }
                            if (name == application.getString(R.string.reward_name_magic)) {
                                viewModel.grantBooster(BoosterType.MAGIC)
                            }
                        }
                    })
                    rewardedVideoManager = manager
                    setupBanner()
                } else {
                    ironSourceInitManager.startInit(
                        if (ironSourceInitManager.initRequested) 30_000L else 0L
                    )
                }
            })
        }

        viewModel.levelData.observe(viewLifecycleOwner, Observer { config ->
            if (config != null) {
                // A new level always rebuilds from view model state, because saved visual state is
                // only used when restoreState is true.
                boardView?.let { bindBoard(it, restoreState = false) }
            }
        })

        viewModel.tutorialAlphaData.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored, and the lock comes from firstLevelTutorialActive.
            boardView?.setTutorialInteractionLocked(viewModel.firstLevelTutorialActive)
        })

        viewModel.errorData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { config ->
                (requireActivity() as BaseActivity).arrowsSoundEffectsManager?.playEffect(R.raw.level_failed)
                boardView?.animateSafeArrowExit(config)
            }
        })

        viewModel.stateData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { cell ->
                boardView?.run {
                    // Stops any running reset, marks the board as resetting, and runs the tap
                    // action for the cell only after the board returns to its default view.
                    cancelResetAnimator()
                    notifyBoosterBoardResetChanged(true)
                    animateBoardToDefault { ArrowTapAction(this, cell, 1).invoke() }
                }
            }
        })

        viewModel.screenData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { config ->
                (requireActivity() as BaseActivity).arrowsSoundEffectsManager?.playEffect(R.raw.eraser_used)
                boardView?.animateEraserDissolve(config)
            }
        })

        viewModel.moveData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { (arrow, cell) ->
                boardView?.animateBlockedArrow(arrow, cell)
            }
        })

        viewModel.arrowTapEvent.observe(viewLifecycleOwner, EventResumedObserver(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { arrow ->
                boardView?.takeIf { arrow in it.activeArrows }?.run {
                    cancelResetAnimator()
                    resetTouchState()
                    notifyBoosterBoardResetChanged(true)
                    animateBoardToDefault { ArrowTapAction(this, arrow, 0).invoke() }
                }
            }
        })

        viewModel.magicEvent.observe(viewLifecycleOwner, EventResumedObserver(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                boardView?.showMagicLines()
            }
        })

        viewModel.boosterEvent.observe(viewLifecycleOwner, EventResumedObserver(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // While magic lines are active the booster event is dropped.
                boardView?.takeIf { !it.hasActiveMagicLines }?.run {
                    cancelResetAnimator()
                    notifyBoosterBoardResetChanged(true)
                    animateBoardToDefault(BoardResetAction(this, clearMagicLines = true))
                }
            }
        })

        viewModel.levelFinishedData.observe(viewLifecycleOwner, EventResumedObserver(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                boardView?.hideMagicLines()
            }
        })

        viewModel.dialogData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Level complete sound
                (requireActivity() as BaseActivity).arrowsSoundEffectsManager?.playEffect(R.raw.level_complete)
                // The completion animation is timed from the uptime clock, the same clock that
                // bindBoard uses when it restarts this animation.
                boardView?.startLevelCompleteAnimation(SystemClock.uptimeMillis())
            }
        })

        viewModel.touchData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                (requireActivity() as BaseActivity).arrowsSoundEffectsManager?.playEffect(R.raw.invalid_cell_touch)
            }
        })

        viewModel.winData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { name ->
                rewardedVideoManager?.showRewardedVideo(requireActivity(), getString(name))
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Requests a fresh rewarded video. The watch action below posts this event after
                // it shows a message.
                rewardedVideoManager?.loadRewardedVideo()
            }
        })

        // getBackStackEntry throws when levelState is not on the back stack. In that case the
        // handle is null and dialog actions are never observed.
        val gameDialogHandle = try {
            findNavController().getBackStackEntry(R.id.levelState).savedStateHandle
        } catch (_: Throwable) {
            null
        }
        // An empty action means nothing is pending. Clearing it to an empty string after handling
        // makes the observer fire again, and that second call ignores the empty value.
        gameDialogHandle?.getLiveData<String>("game_dialog_action")?.observe(
            viewLifecycleOwner,
            Observer { action ->
                if (action.isNotEmpty()) {
                    when (action) {
                        "restart" -> {
                            // levelFinished is cleared before the level is initialized again.
                            viewModel.levelFinished = false
                            viewModel.initializeLevel()
                        }
                        "close" -> viewModel.navigateToHome()
                        "watch_booster_reward" -> {
                            // Without a valid booster type the action is left pending
                            val boosterType = gameDialogHandle.get<String>("game_dialog_booster_type")
                                ?.takeIf { it.isNotBlank() }
                                ?.let { name -> runCatching { BoosterType.valueOf(name) }.getOrNull() }
                                ?: return@Observer
                            // For example, booster type MAGIC with loadingData set to true posts
                            // reward_name_magic to winData. The winData observer then shows that
                            // video, and the earned reward maps back to grantBooster(MAGIC) in
                            // onRewardEarned.
                            when {
                                viewModel.loadingData.value == true -> {
                                    val rewardName = when (boosterType) {
                                        BoosterType.HINT -> R.string.reward_name_hint
                                        BoosterType.REMOVE -> R.string.reward_name_eraser
                                        BoosterType.MAGIC -> R.string.reward_name_magic
                                    }
                                    viewModel.winData.postValue(Event(rewardName))
                                }
                                else -> {
                                    // When no video is available, the user sees no_ads_to_watch
                                    // unless no-ads was purchased, in which case try_again_later.
                                    // errorEvent then asks for a reload.
                                    viewModel.buttonStates.postValue(
                                        Event(
                                            if (!PreferenceUtils.isNoAdsPurchased()) {
                                                R.string.no_ads_to_watch
                                            } else {
                                                R.string.try_again_later
                                            }
                                        )
                                    )
                                    MiscUtils.postEvent(Unit, viewModel.errorEvent)
                                }
                            }
                        }
                        "add_booster_dismiss" -> {
                            // Nothing to handle
                        }
                        "restore_lives" -> {
                            // A video is offered only when the feature is enabled and a video is
                            // available. Otherwise lives are restored at once without one.
                            if (viewModel.isFeatureEnabled() && viewModel.loadingData.value == true) {
                                viewModel.winData.postValue(Event(R.string.reward_name_star))
                            } else {
                                viewModel.resetMistakes()
                            }
                        }
                    }
                    // The booster type is removed along with the action, so a later watch action
                    // cannot reuse a stale type.
                    gameDialogHandle["game_dialog_action"] = ""
                    gameDialogHandle.remove<String>("game_dialog_booster_type")
                }
            })
    }

    private fun handleSystemBack() {
        // The checks run in priority order. A playing animation swallows back. An active hint
        // resets boosters and closes dialogs. Active magic also hides its lines first. Otherwise
        // the same handler as the on-screen back button runs.
        when {
            viewModel.animationPlaying -> Unit
            viewModel.hintActive -> viewModel.resetBoostersState(shouldCloseAllDialogs = true)
            viewModel.magicActive -> {
                boardView?.hideMagicLines()
                viewModel.resetBoostersState(shouldCloseAllDialogs = true)
            }
            else -> GamePlayLambda(this, 3).invoke()
        }
    }

    /**
     * Returns early, leaving the view untouched, if the level or arrows are missing. It first
     * clears the view with callbacks suppressed, then either restores a saved visual state or
     * rebuilds the blocked, hint and revealed sets from the view model.
     */
    fun bindBoard(view: ArrowsBoardView, restoreState: Boolean) {
        val config = viewModel.levelData.value ?: return
        val arrows = viewModel.arrowsData.value ?: return
        // These hold the view's own mutable collections, which are cleared and refilled in place
        // below, so the view keeps the same collection objects.
        val previousHints   = view.highlightedArrows
        val previousBlinks  = view.cellBlinks
        val previousReveals = view.revealedCells
        val previousBlocked = view.blockedArrows
        val wasSuppressed   = view.isCallbacksSuppressed
        // The previous flag is restored in the finally block even if a reset step throws.
        view.isCallbacksSuppressed = true
        try {
            view.levelConfig    = config
            val blockedArrows = previousBlocked
            blockedArrows.clear()
            view.cancelMagicLineAnimations()
            view.removeCallbacks(view.tapRippleFrame)
            view.tapRippleFramePosted = false
            view.tapRipples.clear()
            // Separate copies are made so that removing arrows from the view does not change the
            // list held in arrowsData.
            view.visibleArrows  = arrows.toMutableList()
            view.activeArrows   = arrows.toMutableList()
            val revealedCells = previousReveals
            val cellBlinks    = previousBlinks
            revealedCells.clear()
            cellBlinks.clear()
            view.removeCallbacks(view.cellBlinkFrame)
            view.cellBlinkScheduled = false
            view.levelCompleteDots = ArrowsBoardView.buildCellColorMap(config)
            view.resetLevelCompleteState()
            view.cancelAllAnimations()
            view.resetTouchState()
            if (previousHints.isNotEmpty()) {
                previousHints.clear()
                view.invalidate()
            }
            view.hideMagicLines()
            view.cancelPanAnimator()
            view.cancelResetAnimator()
            // Zoom and pan return to scale 1 with zero offsets.
            view.boardScale = 1.0f
            view.panOffsetX = 0f
            view.panOffsetY = 0f
            view.isZoomedIn = false
            view.invalidate()
        } finally {
            view.isCallbacksSuppressed = wasSuppressed
        }
        val boardState = if (restoreState) {
            // The saved state is read and then cleared, so it is restored at most once.
            viewModel.boardVisualState.also { viewModel.boardVisualState = null }
        } else {
            null
        }
        if (boardState != null) {
            view.restoreBoardState(boardState)
            return
        }
        // Blocked arrows are the arrows in tappedArrows that are still visible. For example,
        // arrows [A, B, C] with tappedArrows {B} gives {B}.
        val visibleBlocked = arrows.filter { it in viewModel.tappedArrows }.toSet()
        previousBlocked.clear()
        visibleBlocked.filterTo(previousBlocked) { it in view.visibleArrows }
        view.invalidate()
        // Hint highlights are the shotArrows that are still active.
        val visibleHints = arrows.filter { it in viewModel.shotArrows }.toSet()
        if (previousHints.isNotEmpty()) {
            previousHints.clear()
            view.invalidate()
        }
        visibleHints.filterTo(previousHints) { it in view.activeArrows }
        view.invalidate()
        // Cells of visible arrows from the level that are no longer on the board
        val remainingArrows = arrows.toSet()
        // Cells are revealed for configured arrows with nonzero alpha that are no longer in
        // arrowsData, and an unparseable color counts as opaque black. For example, config arrows
        // A (indices 1, 2) and B (index 3, alpha 0) with arrowsData empty reveal {1, 2}.
        val configuredCells = config.arrows
            .filter { arrow ->
                val color = try {
                    Color.parseColor(arrow.colorHex)
                } catch (_: Throwable) {
                    Color.BLACK
                }
                Color.alpha(color) != 0
            }
            .filter { it !in remainingArrows }
            .flatMap { it.indices }
            .toSet()
        previousReveals.clear()
        previousBlinks.clear()
        previousReveals.addAll(configuredCells)
        view.invalidate()
        if (viewModel.magicActive) view.showMagicLines()
        // The hint shows only while a hint is active, on the last arrow in arrowsData order that
        // was shot. For example, arrows [A, B, C] with shot arrows {A, C} gives C.
        val latestShootable = viewModel.shotArrows
            .takeIf { viewModel.hintActive }
            ?.let { shot -> arrows.asReversed().firstOrNull { it in shot } }
        latestShootable?.let { view.showHint(it) }
        // If the view model says the completion animation is playing but the freshly bound view is
        // not running it, the animation restarts.
        if (viewModel.animationPlaying && !view.isLevelCompleteActive) {
            view.startLevelCompleteAnimation(SystemClock.uptimeMillis())
        }
    }

    private fun setupBanner() {
        // Level 0 is checked when the level number is unknown. This method is called from both the
        // container callback and rewarded init, and it does nothing while the container is null,
        // so a later call can still create the banner.
        if (isAdFreeMode() || bannerManager != null ||
            !ConfigRepository.isBannerEnabledForLevel(viewModel.levelNumberData.value ?: 0)
        ) {
            return
        }
        // The manager observes the view lifecycle, which starts when this fragment's view is
        // created and ends when it is destroyed.
        bannerManager = bannerContainer?.let { container ->
            IronSourceBannerManager(container, this, requireActivity(), runCatching { AnalyticsManager.analytics }.getOrNull())
                .also { manager -> viewLifecycleOwner.lifecycle.addObserver(manager) }
        }
    }
}
