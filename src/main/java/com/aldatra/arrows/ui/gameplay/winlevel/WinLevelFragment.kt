/*
 * Shows the level-won screen in Compose and drives its buttons: one marks the first coin fly
 * finished, one moves on to the next level, and one offers the x2 reward through a rewarded ad.
 * Once IronSource reports it is ready, a rewarded video manager is set up, and its callbacks feed
 * the view model's LiveData. Each x2 step is an event that an observer in onViewCreated picks up:
 * a tap posts a message resource, that observer shows the video, and an earned reward posts a
 * coin-fly event. The view model's x2Claimed flag and its saved-state flags stop a step from
 * running twice.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.arrows.R
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.EventResumedObserver
import com.aldatra.utils.extensions.observeEvent
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.MiscUtils.getRemoteConfigLong

/**
 * Hilt injects the fields before onViewCreated, which reads ironSourceInitManager.
 */
@AndroidEntryPoint
class WinLevelFragment : Hilt_WinLevelFragment() {

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    /**
     * Stays null until IronSource init reports true, or for good when the x2 button is off in
     * config; the rewardedErrorMessageRes observer has a separate path for the null case.
     */
    private var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    override val viewModel: WinLevelViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // If coins is still null, the early return at levelData draws nothing on this pass, and it
        // recomposes once coins gets a value.
        val level by viewModel.coins.observeAsState(viewModel.coins.value)
        val x2CoinCount by viewModel.coinFlyCount.observeAsState(initial = 0)
        val primaryCoinFlyFinished by viewModel.primaryCoinFlyFinished.observeAsState(initial = false)
        val showX2Button by viewModel.x2ButtonVisible.observeAsState(initial = viewModel.x2ButtonEnabledConfig.value)
        val levelData = level ?: return
        val levelNumber = viewModel.completedLevelNumber
        val earnedCoins = viewModel.earnedCoins
        // Clamped to 1..3, so livesSpent 0 gives 3, 1 gives 2, and 5 gives -2, which is raised to
        // 1.
        val attemptsLeft = (3 - viewModel.livesSpent).coerceIn(1, 3)

        WinLevelScreen(
            levelNumber = levelData,
            starCount = levelNumber,
            coinCount = earnedCoins,
            totalLevels = attemptsLeft,
            difficulty = x2CoinCount,
            isNewRecord = primaryCoinFlyFinished,
            isLastLevel = showX2Button,
            onNextLevel = {
                if (viewModel.primaryCoinFlyFinished.value != true) {
                    // Only flips the flag to true; later taps leave it as it is.
                    viewModel.primaryCoinFlyFinished.value = true
                }
            },
            onReplay = {
                val savedState = viewModel.savedStateHandle
                if (savedState.get<Boolean>("win_level_next_navigation_started") != true) {
                    // The flag lives in savedStateHandle, so repeated taps, even after the
                    // fragment is recreated, start navigation only once.
                    savedState["win_level_next_navigation_started"] = true
                    viewModel.sendMonitoring(MonitoringEvent.ClickArrowsWinLevelNext)
                    // The hint toast shows only if no rewarded ad has been shown on this screen
                    // and the level is at or above the configured threshold.
                    val rewardedDisplayed = savedState.get<Boolean>("win_level_rewarded_displayed") ?: false
                    if (!rewardedDisplayed) {
                        val levelNumber = viewModel.completedLevelNumber
                        if (levelNumber >= ConfigRepository.rewardLevelThreshold()) {
                            val message =
                                viewModel.getApplication<Application>().getString(R.string.arrows_win_level_next_rewarded_message)
                            viewModel.toastMessages.value =
                                Event(message)
                        }
                    }
                    val level = viewModel.nextLevelIndex
                    viewModel.navigate(WinLevelFragmentDirections.actionWinLevelFragmentToGamePlayFragment(level))
                }
            },
            onExit = {
                val x2InProgressValue = viewModel.x2Claimed.value
                if (x2InProgressValue != true) {
                    // Skipped entirely once x2Claimed is true, so each tap after the reward has
                    // been granted does nothing.
                    viewModel.sendMonitoring(MonitoringEvent.ClickArrowsWinLevelX2)
                    val rewardedAvailableValue = viewModel.x2Available.value
                    // With no ad ready, the message is chosen by network state, and x2RewardEvents
                    // then asks the manager to load a video.
                    if (rewardedAvailableValue != true) {
                        val noNetworkNotFound = if (!AppUtils.isNetworkAvailable(viewModel.getApplication<Application>())) {
                            R.string.arrows_win_level_x2_no_internet
                        } else {
                            R.string.arrows_win_level_x2_ad_not_found
                        }
                        viewModel.buttonStates.value = Event(noNetworkNotFound)
                        viewModel.x2RewardEvents.value = Event(Unit)
                    } else {
                        // This resource is both the message for showRewardedVideo and the reward
                        // name that onRewardEarned compares against.
                        viewModel.rewardedErrorMessageRes.value = Event(R.string.arrows_interstitial_reward)
                        // Cancels the previous job first, so at most one scheduleHideX2Button
                        // coroutine is running.
                        viewModel.x2HideJob?.cancel()
                        viewModel.x2HideJob = null
                        viewModel.x2HideJob = viewModel.viewModelScope.launch {
                            viewModel.scheduleHideX2Button()
                        }
                    }
                }
            },
        )
    }

    override fun onStart() {
        super.onStart()
        // The flag is set before the launch, so later onStart calls do not start the review flow
        // again.
        if (!viewModel.nativeReviewShown) {
            val levelNumber = viewModel.completedLevelNumber
            val needShowAfterLevel = getRemoteConfigLong("native_arrows_native_review_flow_after_level")
            // For example, with the config value 5, levels 5 and higher qualify; the long is
            // narrowed with toInt.
            if (levelNumber >= needShowAfterLevel.toInt()) {
                viewModel.nativeReviewShown = true
                viewModel.viewModelScope.launch {
                    viewModel.tryShowNativeReviewFlow()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        showInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty callback takes back presses while the view is alive, so back does nothing on
        // this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        val isRewardedEnabled = viewModel.x2ButtonEnabledConfig.value
        if (isRewardedEnabled) {
            ironSourceInitManager.initState.observe(
                viewLifecycleOwner,
                Observer<Boolean> { isInit ->
                    if (isInit) {
                        // A new manager is created each time initState emits true, replacing the
                        // old reference.
                        rewardedVideoManager = IronSourceRewardedVideoManager.create(
                            requireActivity().applicationContext as Application,
                            getString(R.string.iron_source_game_win_unit_id),
                            AnalyticsManager.analytics
                        ).apply {
                            collectIn(
                                viewLifecycleOwner,
                                this,
                                object : RewardedAdCollector {
                                    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                                        // Copied into x2Available, which the x2 tap handler reads
                                        // to choose between showing and loading.
                                        viewModel.x2Available.value = isAvailable
                                    }

                                    override fun onRewardEarned(reward: LevelPlayReward) {
                                        val viewModelCallback = viewModel
                                        val rewardName = viewModelCallback.getApplication<Application>()
                                            .getString(R.string.arrows_interstitial_reward)
                                        // Counts the reward only if its name matches the resource
                                        // string and x2 is not already claimed.
                                        if (reward.name == rewardName && viewModelCallback.x2Claimed.value != true) {
                                            viewModelCallback.coinFlyEvents.value = Event(Unit)
                                        }
                                    }

                                    override fun onRewardedAdShown() {
                                        // Recording this suppresses the next-level toast above.
                                        viewModel.savedStateHandle["win_level_rewarded_displayed"] = true
                                    }
                                },
                            )
                        }
                    } else {
                        // Retry the init, delayed when it was already requested before
                        ironSourceInitManager.startInit(if (ironSourceInitManager.initRequested) 30000L else 0L)
                    }
                }
            )
        }
        viewModel.rewardedErrorMessageRes.observeEvent(
            viewLifecycleOwner,
        ) { messageRes ->
            val manager = rewardedVideoManager
            // With no manager, the button is restored (if it is still unclaimed and enabled in
            // config) and resultEvents is posted.
            if (manager == null) {
                val vm = viewModel
                vm.x2HideJob?.cancel()
                vm.x2HideJob = null
                if (vm.x2Claimed.value != true) {
                    if (vm.x2ButtonEnabledConfig.value) {
                        vm.x2ButtonVisible.value = true
                    }
                }
                vm.resultEvents.value = Event(Unit)
            } else {
                // getString resolves the resource id carried by the event.
                manager.showRewardedVideo(requireActivity(), getString(messageRes))
            }
        }
        viewModel.coinFlyEvents.observe(
            viewLifecycleOwner,
            EventResumedObserver(viewLifecycleOwner) { event ->
                val shouldStart = event.getContentIfNotHandled() != null
                if (!shouldStart) return@EventResumedObserver
                val vm = viewModel
                val x2InProgressValue = vm.x2Claimed
                if (x2InProgressValue.value != true) {
                    vm.x2HideJob?.cancel()
                    vm.x2HideJob = null
                    // x2Claimed is set before the reward coroutine starts, so further taps and
                    // reward callbacks are ignored.
                    x2InProgressValue.value = true
                    vm.x2ButtonVisible.value = false
                    // A null count is treated as 0, so the first fly makes it 1.
                    vm.coinFlyCount.value = (vm.coinFlyCount.value ?: 0) + 1
                    vm.viewModelScope.launch {
                        vm.deliverX2CoinFlyReward()
                    }
                }
            }
        )
        viewModel.x2RewardEvents.observeEvent(viewLifecycleOwner) {
            // Does nothing while the manager is null.
            rewardedVideoManager?.loadRewardedVideo()
        }
        viewModel.reviewCommands.observeEvent(viewLifecycleOwner) { action ->
            when (action) {
                is WinLevelViewModel.ReviewCommand.RateUsReviewCommand -> {
                    // Starts the in-app review with the activity and the command's action.
                    viewModel.inAppReviewManager.launchReviewFlow(requireActivity(), action.action)
                }
            }
        }
    }
}
