/*
 * Links the difficulty screen's view model to its own monitoring screen identifier and inherits
 * everything else from MathSprintScreenViewModel.
 */
package com.aldatra.mathsprint.ui.start

import android.app.Application
import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel

class MathSprintDifficultyViewModel(application: Application) :
    MathSprintScreenViewModel(application) {

    override val monitoring: Monitoring = MonitoringScreen.MathSprintDifficultyScreen
}
