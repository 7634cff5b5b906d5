/*
 * Keeps the pause dialog's state in a ViewModel. The paused flag tells onDismiss that a command
 * already handled the close, and a LiveData carries the wrapped commands that the dialog observes.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

class DialogPauseViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays false until a command is posted.
     */
    var paused = false

    val commands = MutableLiveData<Event<Command>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SockToSockPauseScreen.instance

    sealed class Command {
        data object Continue : Command()
        data object Close : Command()
        data object Home : Command()
    }

}
