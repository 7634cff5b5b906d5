/*
 * Holds the life dialog's state and names the monitoring screen reported for it through
 * BaseViewModel.
 */
package de.dralelia.multiplication.table.ui.brainover.life

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult

class GetLifeDialogViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The fragment's button listeners write to this, and the same fragment observes it to turn
     * each event into a fragment result.
     */
    val liveEvents = MutableLiveData<Event<GetLifeResult>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.FDGetLifeScreen.instance

}
