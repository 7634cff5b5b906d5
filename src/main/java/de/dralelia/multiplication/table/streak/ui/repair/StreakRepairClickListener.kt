/*
 * Handles clicks on the streak repair screen, where a type of 0 means "repair" and any other value
 * means "start a new streak". The repair path logs the click, then reads the lazy repairEnabled
 * flag once. If it is true, the path checks the network and the videoWatched state, picks one
 * TooltipType and posts the matching events to the view model's LiveData. Otherwise it repairs the
 * paused streak in a coroutine. Both paths finish by posting completionEvent only after the
 * suspend call returns, so a thrown exception means no completion event.
 */
package de.dralelia.multiplication.table.streak.ui.repair

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import kotlinx.coroutines.launch

class StreakRepairClickListener(
    private val activity: StreakRepairActivity,
    val type: Byte
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type.toInt()) {
            0 -> activity.viewModel.run {
                logEvent(MonitoringEvent.ClickRepairStreak)
                if (repairEnabled.value) {
                    val hasInternet = AppUtils.isNetworkAvailable(getApplication<Application>())
                    // No internet only matters while the video is unwatched. A null videoWatched
                    // counts as unwatched, since only true passes.
                    val noInternet = videoWatched.value != true && hasInternet.not()
                    val noVideo = videoWatched.value != true
                    // The order of checks sets priority. With no video and no network, NO_INTERNET
                    // wins. Once the video is watched, NO_TOOLTIP is chosen whatever the network
                    // state.
                    when (if (noInternet) StreakRepairViewModel.TooltipType.NO_INTERNET
                    else if (noVideo) StreakRepairViewModel.TooltipType.NO_VIDEO
                    else StreakRepairViewModel.TooltipType.NO_TOOLTIP) {
                        StreakRepairViewModel.TooltipType.NO_INTERNET -> messageEvent.setValue(
                            Event(getApplication<Application>().getString(R.string.label_no_internet))
                        )

                        StreakRepairViewModel.TooltipType.NO_VIDEO -> {
                            messageEvent.setValue(
                                Event(getApplication<Application>().getString(R.string.label_no_video))
                            )
                            // NO_VIDEO posts two events: the text message and a separate signal.
                            noVideoEvent.setValue(Event(Unit))
                        }

                        StreakRepairViewModel.TooltipType.NO_TOOLTIP -> noTooltipEvent.setValue(Event(Unit))
                    }
                } else {
                    // The repair runs in viewModelScope, so a cleared view model cancels it before
                    // completion is posted.
                    viewModelScope.launch {
                        streakManager.repairPausedStreak()
                        completionEvent.value = Event(Unit)
                    }
                }
            }
            else -> activity.viewModel.run {
                logEvent(MonitoringEvent.ClickStartStreak)
                viewModelScope.launch {
                    streakManager.invalidateStreak()
                    completionEvent.value = Event(Unit)
                }
            }
        }
    }
}
