/*
 * Screen view model for the add-life dialog; its only addition is the monitoring screen, which
 * each read returns as MathSprintAddLifeScreen.
 */
package com.aldatra.mathsprint.ui.dialog.add.life

import android.app.Application

import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel

class MathSprintAddLifeDialogViewModel(
    application: Application,
) : MathSprintScreenViewModel(
    application = application,
) {
    override val monitoring: Monitoring
        get() = MonitoringScreen.MathSprintAddLifeScreen
}
