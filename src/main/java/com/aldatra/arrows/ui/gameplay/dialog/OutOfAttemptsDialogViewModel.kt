/*
 * Gives the base view model the out-of-attempts screen tag, so monitoring events sent from the
 * dialog, such as its close click, are attributed to that screen.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import android.app.Application
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OutOfAttemptsDialogViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.ArrowsOutOfAttemptsScreen.instance
}
