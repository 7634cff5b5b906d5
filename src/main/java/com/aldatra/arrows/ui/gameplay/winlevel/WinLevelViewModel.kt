/*
 * Holds the win-level screen state: level results from the saved state, a coin balance kept in
 * sync with the repository, x2 reward button flags and one-shot LiveData events for the UI. The x2
 * button and native review extension functions read and write its internal fields.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.utils.Event
import com.aldatra.utils.rating.InAppReviewManager
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.utils.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.MiscUtils.getRemoteConfigBoolean
import javax.inject.Inject

@HiltViewModel
class WinLevelViewModel @Inject constructor(
    application: Application,
    internal val savedStateHandle: SavedStateHandle,
    internal val repository: ArrowsDataSourceRepository,
    internal val dataSourceRepository: ArrowsDataSourceRepository,
    private val streakManager: StreakManager
) : BaseViewModel(application) {

    internal val inAppReviewManager = InAppReviewManager(application)
    /**
     * Set to false by tryShowNativeReviewFlow when the review cooldown has not yet passed.
     */
    internal var shouldShowNativeReview: Boolean = false
    /**
     * Pending hide of the x2 button. scheduleHideX2Button clears it after hiding the button, and
     * trackScreen cancels and clears it before showing the button again.
     */
    internal var x2HideJob: Job? = null

    abstract class ReviewCommand {
        class RateUsReviewCommand(val action: () -> Unit) : ReviewCommand()
    }
    val reviewCommands: MutableLiveData<Event<ReviewCommand>> = MutableLiveData()

    val completedLevelNumber = savedStateHandle.get<Int>("completedLevelNumber") ?: 1
    val earnedCoins = savedStateHandle.get<Int>("earnedCoins") ?: 0
    val livesSpent = savedStateHandle.get<Int>("livesSpent") ?: 0
    val nextLevelIndex = savedStateHandle.get<Int>("nextLevelIndex") ?: 0

    val coins = MutableLiveData(0)
    /**
     * Stays null until the first balance is known, so it keeps the balance seen on entering the
     * screen while coins follows later changes.
     */
    val initialCoins = MutableLiveData<Int?>()

    val x2Available = MutableLiveData(false)
    val x2RewardEvents = MutableLiveData<Event<Any>>()
    /**
     * Lazy, so the remote config flag is read once, on first use in trackScreen, and then reused.
     */
    internal val x2ButtonEnabledConfig = lazy {
        getRemoteConfigBoolean("native_arrows_x2_button")
    }
    val x2Claimed = MutableLiveData(false)
    val x2ButtonVisible = MutableLiveData(AppUtils.shouldShowX2Button())
    val x2ButtonClicked = MutableLiveData(false)
    val coinFlyEvents = MutableLiveData<Event<Any>>()
    val levelFinishedEvents = MutableLiveData<Event<Any>>()
    val coinFlyCount = MutableLiveData(0)
    val primaryCoinFlyFinished = MutableLiveData(false)
    val rewardedErrorMessageRes = MutableLiveData<Event<Int>>()
    internal var nativeReviewShown: Boolean = false

    init {
        viewModelScope.launch {
            progressUpdates.value = Event(streakManager.trackStreak() to 3.0f)
        }
        viewModelScope.launch {
            val balance = repository.getCoins()
            // If the observed flow has already delivered a balance, this one-shot read is skipped
            // so it cannot overwrite the newer value in coins.
            if (initialCoins.value == null) {
                initialCoins.value = balance
                coins.value = balance
            }
        }
        repository.observeCoins()
            .onEach {
                if (initialCoins.value == null) initialCoins.value = it
                coins.value = it
            }
            .launchIn(viewModelScope)
    }

    override fun getMonitoringScreen() = MonitoringScreen.ArrowsWinLevelScreen.instance

    override fun trackScreen() {
        super.trackScreen()
        x2HideJob?.cancel()
        x2HideJob = null
        // A null x2Claimed counts as not claimed. The button is forced visible only while the
        // reward is unclaimed and the remote flag is on; otherwise its current visibility is kept.
        if (x2Claimed.value != true && x2ButtonEnabledConfig.value) {
            x2ButtonVisible.value = true
        }
    }

}
