package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.app.Application

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

import de.dralelia.multiplication.table.config.ConfigRepository

class DialogMathCrosswordOutOfLivesViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Computed on first read and kept for this ViewModel's lifetime, so repeated reads agree.
     */
    val outOfLives: Lazy<Any?> = lazy { ConfigRepository.isNightMode(application) }

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.MathCrosswordLoseScreen.instance
    }
}
