/*
 * Maps each win-dialog button click to a monitoring event and tags the screen as
 * MathSprintWinScreen through the monitoring override. The dialog calls onEvent only after it has
 * run the host's callback.
 */
package com.aldatra.mathsprint.ui.dialog.win

import android.app.Application

import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringEvent
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel

class MathSprintWinDialogViewModel(application: Application) : MathSprintScreenViewModel(application) {
    override val monitoring: Monitoring
        get() = MonitoringScreen.MathSprintWinScreen

    /**
     * The when is exhaustive over the enum, so any new button constant won't compile until it has
     * been mapped here.
     */
    fun onEvent(event: MathSprintWinDialogEvent) {
        trackMonitoring(
            when (event) {
                MathSprintWinDialogEvent.PrimaryButton -> MonitoringEvent.ClickMathSprintFinishNext
                MathSprintWinDialogEvent.SecondaryButton -> MonitoringEvent.ClickMathSprintWinHome
                MathSprintWinDialogEvent.Close -> MonitoringEvent.ClickMathSprintWinClose
            }
        )
    }
}
