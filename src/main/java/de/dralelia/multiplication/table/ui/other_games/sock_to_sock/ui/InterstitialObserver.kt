/*
 * On an unhandled interstitial event, sets the fullscreen placement to the sock-to-sock
 * interstitial ad unit and asks the ad manager to preload; nothing happens when the manager is
 * null.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction

internal class InterstitialObserver(
    private val activity: SockToSockActivity
) : (Event<Unit>?) -> Unit {
    override fun invoke(event: Event<Unit>?) {
        event?.getContentIfNotHandled()?.let {
            activity.ironSourceInterstitialAndActivityBannerManager?.let { ads ->
                val adUnitName =
                    activity.getString(R.string.iron_source_interstitial_ad_unit_name_sock_to_sock)
                activity.setFullscreenPlacement(adUnitName)
                ads.preloadInterstitial()
                // If the ad is still not loaded right after that request, a failure is logged and
                // a second preload goes through interstitialManager.
                if (!ads.isInterstitialLoaded()) {
                    activity.viewModel.logEvent(MonitoringAction.SockToSockAdFailed)
                    ads.interstitialManager?.preloadInterstitial("")
                }
            }
        }
    }
}
