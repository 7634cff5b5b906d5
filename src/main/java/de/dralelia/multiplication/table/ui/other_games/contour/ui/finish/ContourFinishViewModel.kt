/*
 * Backs the contour finish screen. On creation it tracks the streak and publishes the result with
 * a fixed 3.0 points. On restart it clears the contour progress and then signals the activity.
 * Both outputs are Event-wrapped LiveData values that ContourFinishActivity observes.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContourFinishViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager,
) : BaseViewModel(application) {

    /**
     * Built on the first onRestartClick, so just showing the screen creates no repository.
     */
    private val dataSourceRepository: ContourDataSourceRepository by lazy {
        ContourDataSourceRepository(application)
    }

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not track the streak again.
        viewModelScope.launch {
            trackStreakResultEvent.setValue(Event(Pair(streakManager.trackStreak(), 3.0f)))
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.ContourFinishScreen.instance
    val events: MutableLiveData<Event<Unit>> = MutableLiveData()

    fun onRestartClick() {
        viewModelScope.launch {
            // The event is set only after resetProgress returns, so the game reopens with progress
            // already cleared.
            dataSourceRepository.resetProgress()
            events.setValue(Event(Unit))
        }
    }
}
