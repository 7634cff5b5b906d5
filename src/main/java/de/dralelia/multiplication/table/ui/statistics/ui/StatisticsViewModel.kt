/*
 * Loads every statistics section when the view model is created and keeps only the detailed cards,
 * which the activity shows. A tap checks the loaded list to decide whether the offer opens.
 */
package de.dralelia.multiplication.table.ui.statistics.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsManager
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsItemType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The statistics cards. Cards without data stay placeholders; a tap on one opens the
 * subscription offer.
 */
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    application: Application,
    private val statisticsManager: StatisticsManager,
) : BaseViewModel(application) {

    val items = MutableLiveData<List<StatisticsDetailedItemModel>>()
    val openSubscriptionEvent = MutableLiveData<Event<Unit>>()
    @JvmField
    val openAllStatisticsEvent = MutableLiveData<Event<Unit>>()

    init {
        // Loading starts when the view model is built, so the screen gets its list without asking
        // for it; refreshStatistics can be called again to reload.
        refreshStatistics()
    }

    fun refreshStatistics() {
        viewModelScope.launch {
            // With every skip flag false, all sections are asked for; filterIsInstance drops any
            // item that is not a detailed card.
            items.value = statisticsManager.getStatisticsItems(
                skipCompleted = false,
                skipAccuracy = false,
                skipTotals = false,
                skipDetails = false,
            ).filterIsInstance<StatisticsDetailedItemModel>()
        }
    }

    fun onAccuracyClicked(type: StatisticsItemType) {
        // The offer opens only for a loaded card of that type with hasData false. Before loading,
        // or for a type not in the list, the result is null rather than false, so nothing happens;
        // a card with data opens nothing either.
        if (items.value?.firstOrNull { it.type == type }?.hasData == false) {
            openSubscriptionEvent.value = Event(Unit)
        }
    }
}
