package de.dralelia.multiplication.table.ui.statistics.ui.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

/**
 * The statistics paywall: the trial button starts the store purchase of the statistics
 * subscription; back closes the offer.
 */
class StatisticsSubscriptionViewModel(application: Application) : BaseViewModel(application) {

    val buttonClickEvent = MutableLiveData<Event<Unit>>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StatisticsSubscriptionScreen.instance

    fun onBackClick() {
        finishEvent.value = Event(Unit)
    }

    companion object {
        const val PRODUCT_ID = "statistics_subscription"
    }
}
