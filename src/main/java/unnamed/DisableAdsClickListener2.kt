/*
 * Handles the two buttons of SpecialDisableAdsFragment. Kind 0 closes it. Any other kind notifies
 * the fragment, launches the billing flow with the id "disable_ads_sale" from the fragment's
 * activity, and sends a ClickDisableAdsSpecialOffer analytics event.
 */
package unnamed

import android.view.View
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment
import de.dralelia.multiplication.table.utils.ext.sendEvent

class DisableAdsClickListener2(
    val fragment: SpecialDisableAdsFragment,
    val kind: Byte
) : View.OnClickListener {

    override fun onClick(view: View) {
        when ( kind.toInt() ) {
            0 -> fragment.onCloseClicked()
            else -> {
                fragment.onPurchaseClicked()
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.billingManager.launchBillingFlow(
                    fragment.requireActivity(),
                    "disable_ads_sale"
                )

                // apply sets screen and type on Event.DISABLE_ADS itself rather than a copy, and
                // that same object is then wrapped in the event with an empty parameter map.
                Event.DISABLE_ADS.apply {
                    setScreen(Screen.DISABLE_ADS_SPECIAL_OFFER)
                    setType("btn")
                }.also { fragment.sendEvent(MonitoringEvent.ClickDisableAdsSpecialOffer(it, emptyMap()).toAnalyticsEvent()) }
            }
        }
    }
}
