/*
 * Gives the out-of-lives dialog its own view model whose only added behaviour is naming the
 * monitoring screen its events are reported under.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import android.app.Application
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OutOfLivesDialogViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.ArrowsOutOfLivesScreen.instance

}
