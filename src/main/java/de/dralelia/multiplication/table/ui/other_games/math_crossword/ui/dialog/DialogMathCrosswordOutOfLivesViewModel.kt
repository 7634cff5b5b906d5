/*
 * Backs the out-of-lives dialog with a night-mode value the dialog reads as a Boolean, and reports
 * the lose screen for monitoring.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.app.Application

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

import unnamed.SwitchFunction0

class DialogMathCrosswordOutOfLivesViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Computed on first access by SwitchFunction0 with code 11, then cached for later reads.
     */
    val nightMode: Lazy<Any?> = lazy(SwitchFunction0(this, 11.toByte()))

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.MathCrosswordLoseScreen.instance
    }
}
