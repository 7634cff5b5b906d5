/*
 * Builds the list of the quest's rewards and the key-count subtitle, and saves a chosen image.
 * startRewardsFlow runs once from init, and again whenever it is called. Each run takes the
 * current key count and bought IDs once, then maps quest.rewards in order to UI models. Tapping a
 * reward navigates to the single-reward screen with that model as its argument. download shows a
 * loading flag while saving and emits a toast only on failure.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import de.dralelia.multiplication.table.ui.quest.uitl.downloadAndSaveImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The quest's wallpapers with what each still costs in keys.
 */
class QuestRewardsViewModel(
    private val app: Application,
    val quest: Quest,
    val isQuestCompleted: Boolean = false
) : BaseNavigationViewModel(app) {

    private val repository = QuestDataSourceRepository.getInstance(app)

    /**
     * True only while a download coroutine is running.
     */
    val isLoading = MutableLiveData(false)
    val rewards = MutableLiveData<List<QuestImageRewardUi>>()
    val subtitle = MutableLiveData<String>()
    val toastMessage = MutableLiveData<Event<String>>()

    init {
        startRewardsFlow()
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.QuestImageRewardsScreen.instance

    /**
     * Reads keys and bought wallpapers again, e.g. after a purchase.
     */
    fun startRewardsFlow() {
        viewModelScope.launch {
            // The two values are read one after the other, each only once; the list does not
            // follow later changes until startRewardsFlow runs again.
            val keys = repository.getKeysFlow(quest.id).first()
            val purchased = repository.getPurchasedRewardsFlow(quest.id).first()
            subtitle.value = app.getString(R.string.quest_keys_count, keys)
            rewards.value = quest.rewards.map {
                // keysNeeded is the shortfall, floored at zero: price 5 with 3 keys gives 2, and
                // price 5 with 8 keys gives 0 rather than -3.
                QuestImageRewardUi(
                    id = it.id,
                    imageUrl = it.imageUrl,
                    price = it.price,
                    eventId = quest.id,
                    subFolder = quest.subId,
                    baseUrl = quest.baseUrl,
                    isPurchased = it.id in purchased,
                    keysNeeded = (it.price - keys).coerceAtLeast(0)
                )
            }
        }
    }

    fun onImageRewardClick(item: QuestImageRewardUi) {
        // The tapped model, with its isPurchased and keysNeeded, becomes the argument of the next
        // screen.
        navigate(QuestRewardsFragmentDirections.ActionQuestRewardsFragmentToQuestRewardFragment(item))
    }

    /**
     * Saves the wallpaper to the gallery (API 29 and up).
     */
    fun download(url: String) {
        viewModelScope.launch {
            // Set before the suspending save and cleared after it, whatever the result.
            isLoading.value = true
            val result = downloadAndSaveImage(app, url)
            isLoading.value = false
            // Success shows nothing here; only a failed Result produces the toast.
            if (result.isFailure) {
                toastMessage.value = Event(app.getString(R.string.quest_download_failed))
            }
        }
    }

    fun onOkClick() {
        navigateBack()
    }

    class Factory(
        private val application: Application,
        private val quest: Quest,
        private val isQuestCompleted: Boolean = false
    ) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever modelClass is requested; isQuestCompleted defaults to
         * false.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QuestRewardsViewModel(application, quest, isQuestCompleted) as T
    }
}
