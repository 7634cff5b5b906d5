/*
 * Turns the listener callbacks of one LevelPlay rewarded ad into flows. stateFlow holds the
 * availability, loading and showing flags; eventFlow and rewardFlow carry show and reward moments;
 * closeFlow marks closes; reloadFlow asks for a new load. The manager never reloads by itself: a
 * close, a failed display or the network callback only emit on reloadFlow, so whoever collects it
 * must call loadRewardedVideo. The order is load first, then show once stateFlow reports
 * isAvailable.
 */
package com.aldatra.ads.rewarded.ironsource

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import com.aldatra.analytics.Analytics
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * One LevelPlay rewarded ad unit. Its state and events go out as flows, which [collectIn] hands to
 * a screen's [RewardedAdCollector]; after a close, a failed show or a regained network it asks for
 * a reload through [reloadFlow].
 */
class IronSourceRewardedVideoManager private constructor(
    val context: Application,
    val adUnitId: String,
    private val analytics: Analytics,
) {

    /**
     * These flags change only through this class's own load call and the listener, never from the
     * SDK's isAdReady.
     */
    data class RewardedState(
        val isAvailable: Boolean = false,
        val isLoading: Boolean = false,
        val isShowing: Boolean = false,
    )

    sealed class RewardedEvent {
        object Shown : RewardedEvent()

        class Rewarded(val reward: LevelPlayReward) : RewardedEvent()
    }

    private val state = MutableStateFlow(RewardedState())
    val stateFlow: StateFlow<RewardedState> = state.asStateFlow()

    /**
     * With no collector the events are dropped, since nothing is replayed. The spare buffer lets
     * tryEmit from SDK callbacks succeed while up to eight events wait for slow collectors.
     */
    private val events = MutableSharedFlow<RewardedEvent>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<RewardedEvent> = events.asSharedFlow()

    private val rewards = MutableSharedFlow<LevelPlayReward>(extraBufferCapacity = 8)
    val rewardFlow: SharedFlow<LevelPlayReward> = rewards.asSharedFlow()

    /**
     * A single slot is enough: one waiting reload request covers several triggers, and further
     * tryEmit calls fail while it waits.
     */
    private val reloads = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadFlow: SharedFlow<Unit> = reloads.asSharedFlow()

    private val closes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeFlow: SharedFlow<Unit> = closes.asSharedFlow()

    /** The running auto-reload loop of [startAutoReloadIfNecessary], if any. */
    var reloadJob: Job? = null

    /** Asks for a reload once a network comes back. */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            reloads.tryEmit(Unit)
        }
    }

    /** The reward name the current show grants, as the screen passed it. */
    private var pendingRewardName: String? = null

    private val rewardedAd = LevelPlayRewardedAd(adUnitId).apply {
        setListener(object : LevelPlayRewardedAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                state.update { it.copy(isAvailable = true, isLoading = false) }
            }

            override fun onAdLoadFailed(error: LevelPlayAdError) {
                state.update { it.copy(isAvailable = false, isLoading = false) }
            }

            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                // A displayed ad is used up, so availability drops at once and another load is
                // needed before the next show.
                state.update { it.copy(isAvailable = false, isShowing = true) }
                events.tryEmit(RewardedEvent.Shown)
            }

            override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {
                // The screen's reward name replaces the SDK's name, and the amount stays the same.
                // For example, showing with "avatar" for an SDK reward of amount 1 emits a reward
                // named avatar with amount 1. With no pending name, the SDK's name is kept.
                val granted = LevelPlayReward(pendingRewardName ?: reward.name, reward.amount)
                rewards.tryEmit(granted)
                events.tryEmit(RewardedEvent.Rewarded(granted))
            }

            override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                // Clearing the name keeps it from labelling the reward of a later show.
                pendingRewardName = null
                state.update { it.copy(isAvailable = false, isShowing = false) }
                reloads.tryEmit(Unit)
            }

            override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                pendingRewardName = null
                state.update { it.copy(isShowing = false) }
                closes.tryEmit(Unit)
                reloads.tryEmit(Unit)
            }
        })
    }

    val isRewardedAvailable: Boolean
        get() = state.value.isAvailable

    fun isLoading(): Boolean = state.value.isLoading

    fun isShowing(): Boolean = state.value.isShowing

    /** Starts a load unless one runs, an ad is shown or one is ready. */
    fun loadRewardedVideo() {
        val current = state.value
        // Repeated calls return here while a load runs, while an ad shows, or when the SDK already
        // holds a ready ad.
        if (current.isLoading || current.isShowing || rewardedAd.isAdReady()) return
        state.update { it.copy(isLoading = true) }
        rewardedAd.loadAd()
    }

    /** Shows the ready ad, granting [rewardName]; with none ready it starts a load instead. */
    fun showRewardedVideo(activity: Activity, rewardName: String) {
        // Readiness comes from the SDK, not from stateFlow. When no ad is ready nothing shows, so
        // the caller must try again after isAvailable turns true.
        if (!rewardedAd.isAdReady()) {
            loadRewardedVideo()
            return
        }
        // Stored before showAd so that onAdRewarded can pick it up.
        pendingRewardName = rewardName
        rewardedAd.showAd(activity)
    }

    companion object {
        fun create(application: Application, unitId: String, analytics: Analytics): IronSourceRewardedVideoManager =
            IronSourceRewardedVideoManager(application, unitId, analytics)
    }
}
