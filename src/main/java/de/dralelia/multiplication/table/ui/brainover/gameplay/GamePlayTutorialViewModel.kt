/*
 * Abstract base view model for the tutorial part of game play. It holds the tutorial manager and
 * data source used to pick and mark tutorials, exposes tutorial events as LiveData, and leaves
 * closing behaviour to subclasses.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldatra.jscore.fdtutorial.FDTutorial
import com.aldatra.jscore.fdtutorial.FDTutorialManager
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository

abstract class GamePlayTutorialViewModel(
    application: Application,
    val tutorialManager: FDTutorialManager,
    val dataStore: DataSourceRepository
) : BaseNavigationViewModel(application) {

    /**
     * Only this class can post here; outside code observes it read-only through tutorialEvent.
     */
    private val mutableTutorialEvent: MutableLiveData<Event<FDTutorial>> = MutableLiveData()
    val tutorialEvent: LiveData<Event<FDTutorial>> = mutableTutorialEvent
    /**
     * Public and mutable so checkAvailableTutorial can post into it directly, null tutorials
     * included.
     */
    val zoomTutorialEvent: MutableLiveData<Event<FDTutorial?>> = MutableLiveData()

    var tutorialCompleted: Boolean = false

    abstract fun onTutorialClosed(context: Context)

    companion object {
        // Milliseconds passed to delay before the zoom tutorial is posted.
        const val TUTORIAL_SHOW_DELAY = 1500L
    }
}
