/*
 * Backs the unlock dialog. Clicks become Event values for the dialog to observe. As a rewarded-ad
 * callback, the class records video availability and reports a reward only when the reward carries
 * this screen's name. Click handlers use setValue, which needs the main thread, while ad callbacks
 * use postValue, so they may arrive on any thread.
 */
package com.aldatra.arena.ui.avatar.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.arena.ads.ArenaRewardedStatusCallback
import com.aldatra.arena.analytics.MonitoringEvent
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Unlocks an avatar for a watched rewarded video.
 */
@HiltViewModel
class ArenaUnlockAvatarViewModel @Inject constructor(
    application: Application,
    arenaExternalManager: ArenaExternalManager
) : BaseArenaNavigationViewModel(application, arenaExternalManager), ArenaRewardedStatusCallback {

    @JvmField
    val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField
    val watchVideoEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val unlockedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Starts false until the first availability callback arrives.
     */
    val rewardedVideoAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    fun onCloseClick() {
        closeEvent.value = Event(Unit)
    }

    fun onUnlockClick() {
        trackMonitoring(MonitoringEvent.ClickArenaUnlockAvatarWatchVideo)
        watchVideoEvent.value = Event(Unit)
    }

    override fun onRewardedVideoAdRewarded(reward: LevelPlayReward) {
        // A reward with any other name is ignored, so the avatar unlocks only for this dialog's
        // video.
        if (reward.name == REWARD_NAME) {
            unlockedEvent.postValue(Event(Unit))
        }
    }

    override fun onRewardedVideoAvailabilityChanged(isAvailable: Boolean) {
        rewardedVideoAvailable.postValue(isAvailable)
    }

    companion object {
        const val REWARD_NAME = "ArenaUnlockAvatar"
    }
}
