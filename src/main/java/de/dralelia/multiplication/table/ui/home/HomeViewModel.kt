/*
 * Keeps the home list and tags monitoring with the home screen. items is filled from
 * HomeGameTypeModelsConverter when the view model is created, and monitoring actions are passed
 * straight to the inherited logEvent.
 */
package de.dralelia.multiplication.table.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.home.model.ui.HomeGameTypeUi

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val items = MutableLiveData<List<HomeGameTypeUi>>(HomeGameTypeModelsConverter.convert())

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.HomeScreen.instance

    fun logMonitoringAction(action: MonitoringAction) {
        logEvent(action)
    }
}
