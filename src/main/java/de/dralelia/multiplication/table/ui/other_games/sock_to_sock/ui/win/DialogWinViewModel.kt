/*
 * Holds the win dialog's state: commands carries Event-wrapped commands from the buttons to the
 * dialog's observer, and the screen reports SockToSockWinScreen for monitoring.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.win

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

class DialogWinViewModel(
    application: Application
) : BaseViewModel(application) {

    val commands = MutableLiveData<Event<Command>>()
    /**
     * Set true by either button before its command is posted, and read by the dialog's onDismiss.
     */
    var closeOnDismiss: Boolean = false

    sealed class Command {

        data object Next : Command()

        data object Close : Command()
    }

    override fun getMonitoringScreen(): MonitoringScreen? {
        return MonitoringScreen.SockToSockWinScreen.instance
    }
}
