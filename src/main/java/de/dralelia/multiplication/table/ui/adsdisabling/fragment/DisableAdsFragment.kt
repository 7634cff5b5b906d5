package de.dralelia.multiplication.table.ui.adsdisabling.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.billing.BillingManager
import javax.inject.Inject

@AndroidEntryPoint
class DisableAdsFragment : Hilt_DisableAdsFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.buyButton).setOnClickListener {
            Event.DISABLE_ADS.setScreen(Screen.DISABLE_ADS)
            Event.DISABLE_ADS.setType("btn")
            AnalyticsManager.analytics?.logEvent(MonitoringEvent.ClickDisableAds(Event.DISABLE_ADS, emptyMap()).toAnalyticsEvent())
            billingManager.launchBillingFlow(requireActivity(), "disable_ads")
        }
        ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
