/*
 * Backs the tutorial sheet: it names its monitoring screen for the base class and holds the
 * dismiss events that the fragment observes to close the sheet.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class StsTutorialBottomSheetViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SockToSockTutorialScreen.instance

    /**
     * The type is nullable; the fragment ignores null values.
     */
    val dismissEvent = MutableLiveData<Event<Unit>?>()
}
