/*
 * Holds the lose dialog's state: the command events, the isHandled flag that is read on dismiss,
 * and the watch-video label built from the config's booster time.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.lose

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldatra.utils.Event

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.config.ConfigRepository

import kotlinx.coroutines.launch

class DialogLoseViewModel(application: Application) : BaseViewModel(application) {
    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SockToSockLoseScreen.instance

    val commandEvents = MutableLiveData<Event<Command>>()
    val messageText = MutableLiveData<String>()

    /**
     * Becomes true once the player picks a button, and stays false if the dialog is closed any
     * other way.
     */
    var isHandled = false

    init {
        viewModelScope.launch {
            val config = ConfigRepository.sockToSockModeConfig
            val boosterTime = config?.boosterTime ?: 15 // Falls back to 15 when there is no config

            val timePart = application.getString(R.string.sock_to_sock_seconds)
            // For example, a boosterTime of 20 gives "+20 " followed by the localized seconds
            // string. Until this runs, the button keeps its layout text.
            messageText.value = "+$boosterTime $timePart"
        }
    }

    sealed class Command {
        data object PlayAgain : Command()
        data object WatchVideo : Command()
    }
}
