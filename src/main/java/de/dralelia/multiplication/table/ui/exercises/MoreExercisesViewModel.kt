/*
 * Provides the list of supported other games with their best scores. It turns a tap into a logged
 * monitoring event and a one-time open event. The list loads on creation and again whenever the
 * preference listener fires, and the listener is removed in onCleared.
 */
package de.dralelia.multiplication.table.ui.exercises

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import de.dralelia.multiplication.table.analytics.monitoring.Event as MonitoringEventType

class MoreExercisesViewModel(application: Application) : BaseViewModel(application) {

    val exercises = MutableLiveData<List<OtherGameViewItem>>()
    val openGameEvent = MutableLiveData<Event<OtherGameViewItem>>()

    // A new best score of any game reloads the list.
    private val preferenceListener = MoreExercisesPreferenceListener(this)

    /**
     * Placed after the properties because Kotlin initializes them in declaration order; loadData
     * and the registration need them already set.
     */
    init {
        loadData()
        PreferenceUtils.registerListener(preferenceListener)
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.OtherExercisesScreen.instance

    fun loadData() {
        // Best scores are read on the IO dispatcher, hence postValue, which hands the list to the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            exercises.postValue(OtherGameType.supportedGames.map { OtherGameViewItem(it, it.getBestScore()) })
        }
    }

    fun onExerciseClick(item: OtherGameViewItem?) {
        // A null item does nothing: there is no log and no event.
        item ?: return
        // The monitoring event gets the screen, the type btn and the game's lowerName() as postfix
        // before it is logged.
        val event = MonitoringEventType.EMPTY_OTHER_GAMES
        event.setScreen(Screen.OTHER_EXERCISES)
        event.setType("btn")
        event.setPostfix(item.game.lowerName())
        logEvent(MonitoringEvent.ClickOtherGame(event, emptyMap()))
        // Emitted after the log; the fragment opens the game from this event.
        openGameEvent.value = Event(item)
    }

    override fun onCleared() {
        // Unregistered before super, so the listener no longer reloads a cleared view model.
        PreferenceUtils.unregisterListener(preferenceListener)
        super.onCleared()
    }
}
