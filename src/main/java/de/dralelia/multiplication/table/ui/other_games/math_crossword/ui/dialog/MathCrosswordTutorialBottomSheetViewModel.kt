/*
 * Gives the tutorial sheet its monitoring screen, a night-mode flag and a one-shot dismiss event,
 * which the fragment observes.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.app.Application
import android.content.res.Configuration

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

import com.aldatra.utils.Event

import javax.inject.Inject

@HiltViewModel
class MathCrosswordTutorialBottomSheetViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    override fun getMonitoringScreen(): MonitoringScreen =
        MonitoringScreen.MathCrosswordTutorialScreen.instance


    /**
     * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES. Because it is
     * lazy, the value is read once per view model.
     */
    val isDarkTheme: Boolean by lazy {
        val nightMode = getApplication<Application>().resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK
        nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Wrapped in Event so each posted value dismisses the sheet at most once.
     */
    val dismissEvent = MutableLiveData<Event<Unit>>()
}
