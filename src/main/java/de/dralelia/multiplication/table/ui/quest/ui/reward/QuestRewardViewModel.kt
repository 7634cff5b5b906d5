/*
 * Holds one reward in imageReward and replaces it with updated copies as its purchase state
 * changes; isWinner mirrors that state for the view. refresh re-reads which rewards were bought,
 * and onPrimaryButtonClicked branches on the current copy. A bought reward logs a download event,
 * emits its URL and shows a status message. Otherwise a buy event is logged and the repository is
 * asked to buy it; a success marks the copy bought and emits launchRewardsActivity, and a failure
 * shows the not-enough-keys text. One-shot outputs are wrapped in Event so each is handled once.
 */
package de.dralelia.multiplication.table.ui.quest.ui.reward

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.dralelia.multiplication.table.analytics.monitoring.Event as MonitoringEventName

/**
 * One wallpaper: bought with keys while it is not found yet, downloaded once it is.
 */
class QuestRewardViewModel(
    private val app: Application,
    reward: QuestImageRewardUi
) : BaseNavigationViewModel(app) {

    /**
     * Repository obtained with the Application.
     */
    private val repository = QuestDataSourceRepository.getInstance(app)

    /**
     * Starts as the constructor argument; only this class replaces it, in refresh and after a
     * successful purchase.
     */
    var imageReward: QuestImageRewardUi = reward
        private set

    val commonTitleData = MutableLiveData<String>()
    /**
     * Reflects the reward as passed in until refresh or a purchase updates it.
     */
    val isWinner = MutableLiveData(reward.isPurchased)
    val launchRewardsActivity = MutableLiveData<Event<Unit>>()
    val downloadImage = MutableLiveData<Event<String>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.QuestImageRewardScreen.instance

    fun refresh() {
        viewModelScope.launch {
            // first() takes the current set of bought IDs and stops collecting, so later purchases
            // show up only when refresh is called again.
            val purchased = imageReward.id in repository.getPurchasedRewardsFlow(imageReward.eventId).first()
            // copy keeps every other field, including keysNeeded, unchanged.
            imageReward = imageReward.copy(isPurchased = purchased)
            isWinner.value = purchased
        }
    }

    fun onRewardClicked() {
        onPrimaryButtonClicked()
    }

    /**
     * A found wallpaper is downloaded; otherwise it is bought when the keys are enough.
     */
    fun onPrimaryButtonClicked() {
        // Snapshot taken at click time; the coroutine below copies from it even if refresh
        // replaces imageReward in the meantime.
        val reward = imageReward
        if (reward.isPurchased) {
            logEvent(
                MonitoringEvent.ClickDownloadImageReward(
                    MonitoringEventName.DOWNLOAD.apply {
                        setScreen(Screen.QUEST_IMAGE_REWARD)
                        setType("btn")
                    },
                    mapOf("image_reward_id" to reward.id)
                )
            )
            downloadImage.value = Event(reward.imageUrl)
            // Sets the download-started message right after the URL event.
            onDownloadRequested()
            // Returns so a bought reward never reaches the purchase path.
            return
        }
        logEvent(
            MonitoringEvent.ClickBuyImageReward(
                MonitoringEventName.BUY.apply {
                    setScreen(Screen.QUEST_IMAGE_REWARD)
                    setType("btn")
                },
                mapOf("image_reward_id" to reward.id)
            )
        )
        viewModelScope.launch {
            // A false result is always shown as not enough keys.
            if (repository.purchaseReward(reward.eventId, reward.id, reward.price)) {
                // Example: a reward with price 5 and keysNeeded 2 becomes isPurchased true and
                // keysNeeded 0.
                imageReward = reward.copy(isPurchased = true, keysNeeded = 0)
                isWinner.value = true
                launchRewardsActivity.value = Event(Unit)
            } else {
                commonTitleData.value = app.getString(R.string.quest_not_enough_keys)
                isWinner.value = false
            }
        }
    }

    fun onDownloadRequested() {
        commonTitleData.value = app.getString(R.string.quest_download_started)
    }

    /**
     * close and onPlayWithMultiplicationTable both just navigate back.
     */
    fun close() = navigateBack()

    fun sendMonitoring(event: MonitoringEvent) = logEvent(event)

    fun onPlayWithMultiplicationTable() {
        navigateBack()
    }

    class Factory(
        private val application: Application,
        private val reward: QuestImageRewardUi
    ) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QuestRewardViewModel(application, reward) as T
    }
}
