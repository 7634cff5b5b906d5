/*
 * Backs the internet settings dialog with a LiveData that the button writes and the fragment
 * observes, and names NoInternetScreen for monitoring.
 */
package de.dralelia.multiplication.table.ui.brainover.internet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel

class InternetSettingsViewModel(app: Application) : BaseNavigationViewModel(app) {

    /**
     * Carries Unit because only the occurrence of the click matters.
     */
    val settingsEvent = MutableLiveData<Event<Unit>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.NoInternetScreen.instance
}
