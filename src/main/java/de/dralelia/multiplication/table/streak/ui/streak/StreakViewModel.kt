/*
 * Turns the StreakManager's flows into LiveData for the streak screen: the last tracked data, the
 * best streak, the streak length with its label and text, and a progress description and
 * percentage. The length and current-streak sources are each converted once and shared by several
 * derived values. The two combined values only emit after both sources have produced a value, and
 * they recompute whenever either one changes. For example, a current streak of 3 with a length of
 * 7 gives the description arguments "3" and "7" and a progress of 300/7 = 42.86, truncated to 42.
 */
package de.dralelia.multiplication.table.streak.ui.streak

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import unnamed.DispatchLambda
import unnamed.MultiActionFunction
import unnamed.StringResourceFormatter

@HiltViewModel
class StreakViewModel @Inject constructor(
    application: Application,
    streakManager: StreakManager
) : BaseStreakCalendarViewModel(application, streakManager) {

    val streakLiveData = streakManager.lastTrackedFlow.asLiveData()

    val refreshTrigger = MutableLiveData<Unit>()

    /**
     * The single length source behind streakLengthLiveData, streakTextLiveData and both combined
     * values.
     */
    private val repositoryLiveData = streakManager.repository.streakLengthFlow.asLiveData()
    private val currentStreakLiveData = streakManager.currentStreakFlow.asLiveData()

    val bestStreak = streakManager.longestDaysInRow.asLiveData().map(DispatchLambda(0))

    val streakLengthLiveData = repositoryLiveData.map(DispatchLambda(1))

    val streakLabelLiveData = streakLiveData.map(MultiActionFunction(this, 13))

    val streakTextLiveData = repositoryLiveData.map(StringResourceFormatter(application, 1))

    /**
     * The current streak comes first in the string arguments, before the length, matching
     * streak_progress_description's placeholder order.
     */
    val progressDescriptionLiveData = combine(
        repositoryLiveData.asFlow(),
        currentStreakLiveData.asFlow()
    ) { length, currentStreak ->
        application.getString(
            R.string.streak_progress_description,
            currentStreak.toString(),
            length.toString()
        )
    }.asLiveData()

    // Current streak as a percentage of the streak length.
    val currentStreakProgress = combine(
        repositoryLiveData.asFlow(),
        currentStreakLiveData.asFlow()
    ) { length, currentStreak ->
        ((currentStreak * 100f) / length).toInt()
    }.asLiveData()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StreakScreen.instance
}
