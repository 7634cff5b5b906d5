/*
 * Supplies the tutorial sheet with its night mode flag, a dismiss event channel and its monitoring
 * screen. The flag is computed lazily from the application configuration on first access and
 * cached, so a theme change during this view model's life does not update it.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ContourTutorialBottomSheetViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    // Selects the dark styling of the tutorial sheet
    val isTutorialShown: Boolean by lazy {
        (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The fragment observes this and calls dismiss when an event carries unhandled content.
     */
    val dismissEvent = MutableLiveData<Event<Unit>>()

    /**
     * The monitoring screen tied to this view model, which BaseViewModel requires.
     */
    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.ContourTutorialScreen.instance
    }
}
