/*
 * Turns paywall actions into one-time events and navigation. handleButtonClick hands the fixed
 * product id to the fragment, which starts billing. onBackPressed looks up the level to reopen,
 * then either navigates to gameplay or asks the fragment to close the activity.
 */
package de.dralelia.multiplication.table.ui.brainover.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.NavGraphDirections
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import kotlinx.coroutines.launch

/**
 * The Brain Over paywall: subscribe starts the store purchase; closing goes back to the level it
 * was opened from.
 */
class SubscriptionViewModel(
    private val application: Application,
    private val jsGame: JsGame,
    private val levelToOpenAfterClose: Int
) : BaseNavigationViewModel(application) {

    /** The product to buy, handed to the store. */
    val purchaseEvent = MutableLiveData<Event<String>>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.BrainOverSubscriptionScreen.instance

    fun handleButtonClick() {
        purchaseEvent.value = Event(PRODUCT_ID)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // The level is read fresh in a coroutine. An index outside 0 to 4, such as 7, gives
            // null, and the activity closes instead.
            val level = BrainOverLevelsManager.getInstance(application, jsGame).getAllLevels()
                .getOrNull(levelToOpenAfterClose)
            if (level != null) {
                navigate(NavGraphDirections.toGamePlayFragment(jsGame, level))
            } else {
                finishEvent.value = Event(Unit)
            }
        }
    }

    companion object {
        const val PRODUCT_ID = "brain_over_subscription"
    }
}
