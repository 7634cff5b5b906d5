/*
 * Reacts to a one-shot event that carries a string resource id by showing a rewarded video for the
 * placement that resource names.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.utils.Event

/** Shows a rewarded video for the placement named by the string resource. */
class ConfigureObserversInlinedObserveEvent12(val activity: SockToSockActivity) : (Event<Int>?) -> Unit {

    override fun invoke(event: Event<Int>?) {
        if (event != null) {
            val placementRes = event.getContentIfNotHandled()
            if (placementRes != null) {
                val ironSourceRewardedVideoManager: IronSourceRewardedVideoManager? = activity.rewardedVideoManager
                // With no rewarded video manager nothing is shown, and this observer does not try
                // again for the event.
                if (ironSourceRewardedVideoManager != null) {
                    val placement = activity.getString(placementRes)
                    ironSourceRewardedVideoManager.showRewardedVideo(activity, placement)
                }
            }
        }
    }
}
