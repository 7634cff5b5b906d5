/*
 * Holds the pause dialog's button commands as single-use Events in LiveData and reports the pause
 * screen for monitoring.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

class DialogPause2048ViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The dialog both writes clicks into this and observes it.
     */
    val commands: MutableLiveData<Event<Command>> = MutableLiveData()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.GamePlay2048Pause.instance

    /**
     * Sealed, so the dialog's when over commands must name every case and needs no else branch.
     */
    sealed class Command {
        data object Close : Command()
        data object Continue : Command()
        data object Restart : Command()
        data object Settings : Command()
        data object HowToPlay : Command()
        data object Home : Command()
    }
}
