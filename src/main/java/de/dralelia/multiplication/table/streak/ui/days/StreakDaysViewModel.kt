/*
 * Backs a screen where the user picks a streak length from the StreakType entries. At start a
 * coroutine reads the stored day count once and builds one UI item per entry, marking the matching
 * one as selected. selectStreakType swaps in a new list that moves the selection. onChooseClick
 * saves the selected entry's maxDays, refreshes the streak state and then fires chooseEvent. Until
 * the first list is set, selection calls do nothing.
 */
package de.dralelia.multiplication.table.streak.ui.days

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.model.domain.StreakType
import de.dralelia.multiplication.table.streak.model.ui.StreakTypeUi
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class StreakDaysViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager,
) : BaseViewModel(application) {

    private val _streakItems = MutableLiveData<List<StreakTypeUi>>()
    val streakItems: LiveData<List<StreakTypeUi>> = _streakItems

    /**
     * Recomputed whenever _streakItems receives a new list, so the labels keep the same order as
     * the items.
     */
    val streakLabels: LiveData<List<String>> = _streakItems.map { items -> items.map { it.daysText } }

    val resetBadgeRes: LiveData<Int> = MutableLiveData(R.drawable.ic_streak_reset_badge)

    val chooseEvent = MutableLiveData<Event<Unit>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StreakDaysScreen.instance

    init {
        // Build the streak options, preselecting the stored streak length (seven days by default)
        viewModelScope.launch {
            val current = streakManager.repository.streakDaysFlow.first()
            // A stored value that matches no entry's maxDays falls back to SEVEN being selected.
            val selectedType = StreakType.entries.find { it.maxDays == current } ?: StreakType.SEVEN
            val app = getApplication<Application>()
            val allTypes = StreakType.entries
            // The index is the position in entries. isFirst and isLast mark the two ends of the
            // list, so with three entries only index 0 and index 2 get them.
            _streakItems.value = allTypes.mapIndexed { index, type ->
                StreakTypeUi(
                    index = index,
                    streakType = type,
                    daysText = app.getString(R.string.streak_x_days, type.maxDays.toString()),
                    isSelected = type == selectedType,
                    isFirst = index == 0,
                    isLast = index == allTypes.size - 1
                )
            }
        }
    }

    fun selectStreakType(index: Int) {
        // Ignored until the init coroutine has filled the list.
        val items = _streakItems.value ?: return
        val currentlySelected = items.find { it.isSelected }
        // Tapping the item that is already selected leaves the list alone, so observers are not
        // notified again.
        if (currentlySelected?.index == index) return

        // New objects are built instead of changing the old ones, so observers get a distinct
        // list. An index inside the range leaves exactly one item selected. An index outside it
        // clears every selection.
        _streakItems.value = items.map { item ->
            StreakTypeUi(
                index = item.index,
                streakType = item.streakType,
                daysText = item.daysText,
                isSelected = item.index == index,
                isFirst = item.isFirst,
                isLast = item.isLast
            )
        }
    }

    fun onChooseClick() {
        viewModelScope.launch {
            val items = _streakItems.value
            // If the list has not loaded yet, nothing is saved, but the event still fires so the
            // screen can move on.
            if (items == null) {
                chooseEvent.value = Event(Unit)
                return@launch
            }

            // Falls back to SEVEN when no item is selected, for example after an out-of-range
            // index cleared the selection.
            val selected = items.find { it.isSelected }?.streakType ?: StreakType.SEVEN
            streakManager.repository.updateStreakType(selected.maxDays)
            // The refresh runs after the update so the streak state uses the new length. The event
            // fires only after both calls return.
            streakManager.repository.refreshStreakState()
            chooseEvent.value = Event(Unit)
        }
    }
}
