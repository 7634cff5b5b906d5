/*
 * Screen view model for the lose dialog. It only overrides monitoring, returning
 * MonitoringScreen.MathSprintLoseScreen from a getter on every read.
 */
package com.aldatra.mathsprint.ui.dialog.lose

import android.app.Application
import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel

class MathSprintLoseDialogViewModel(application: Application) :
    MathSprintScreenViewModel(application) {

    override val monitoring: Monitoring
        get() = MonitoringScreen.MathSprintLoseScreen
}
