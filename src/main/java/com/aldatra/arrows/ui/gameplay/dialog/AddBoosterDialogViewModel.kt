/*
 * Hilt-injected view model for the add-booster dialog. It adds nothing to BaseViewModel except
 * naming ArrowsAddBoosterScreen as its monitoring screen.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import android.app.Application
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddBoosterDialogViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {
    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.ArrowsAddBoosterScreen.instance
    }
}
