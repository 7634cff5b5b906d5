/*
 * Holds the state of the sock game's finish screen: a list of cross-promo items and two
 * Event-wrapped LiveData signals. Clicks on promo items become crossPromoClickEvent. A restart
 * click clears stored progress through SockToSockDataSourceRepository in a coroutine and posts
 * restartEvent only after that, so a new game never starts before the reset ends.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.CrossPromoGameClickListeners
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedViewModel
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data.SockToSockDataSourceRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SockToSockFinishViewModel @Inject constructor(application: Application) :
    BaseViewModel(application), CrossPromoGameClickListeners {

    /**
     * Filled once at construction and not changed in this class.
     */
    val items = MutableLiveData<List<CrossPromoGameViewItem>>(LevelsCompletedViewModel.getCrossPromoGameItems())

    val crossPromoClickEvent = MutableLiveData<Event<CrossPromoGameViewItem>>()
    val restartEvent = MutableLiveData<Event<Unit>>()

    /**
     * Created only on the first restart click.
     */
    private val repository by lazy { SockToSockDataSourceRepository(application) }

    override fun onCrossPromoGameClick(item: CrossPromoGameViewItem) {
        crossPromoClickEvent.value = Event(item)
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SockToSockFinishScreen.instance

    private var restartJob: Job? = null

    fun onRestartClick() {
        // Two quick taps: the first starts the reset, and the second finds the job active and
        // returns. After the job ends, a later tap can reset again.
        if (restartJob?.isActive == true) return
        restartJob = viewModelScope.launch {
            repository.resetProgress()
            // Reached only if resetProgress returns normally. If it throws, no restart event is
            // sent.
            restartEvent.value = Event(Unit)
        }
    }
}
