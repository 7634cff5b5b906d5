/*
 * Screen view model for the add-time dialog. It only overrides monitoring, returning
 * MonitoringScreen.MathSprintAddTimeScreen from a getter on every read.
 */
package com.aldatra.mathsprint.ui.dialog.add.time

import android.app.Application
import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel

class MathSprintAddTimeDialogViewModel(application: Application) :
    MathSprintScreenViewModel(application) {

    override val monitoring: Monitoring
        get() = MonitoringScreen.MathSprintAddTimeScreen

}
