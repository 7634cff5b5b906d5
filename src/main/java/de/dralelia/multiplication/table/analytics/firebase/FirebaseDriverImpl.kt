/*
 * Logs events to a caller-supplied FirebaseAnalytics instance under the FirebaseDriver type;
 * screen calls pass straight to sendEvent, item calls add the event name first, and sendEvent
 * copies the string map into a Bundle, or passes null for an empty map.
 */
package de.dralelia.multiplication.table.analytics.firebase

import android.os.Bundle

import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.MonitoringDriver
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseDriverImpl(val firebaseAnalytics: FirebaseAnalytics): MonitoringDriver<AnalyticsDriverType.FirebaseDriver> {
    override val driverType: AnalyticsDriverType
        get() = AnalyticsDriverType.FirebaseDriver

    override fun trackItemEvent(
        name: String,
        params: Map<String, String>
    ) {
        // The added pair is on the right of the plus, so it overrides any ITEM_NAME already in
        // params: name "buy" with params {ITEM_NAME: "x"} logs ITEM_NAME "buy".
        sendEvent(name, params + mapOf(FirebaseAnalytics.Param.ITEM_NAME to name))
    }

    override fun sendEvent(
        name: String,
        params: Map<String, String>
    ) {
        if (params.isEmpty()) {
            firebaseAnalytics.logEvent(name, null)
        } else {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            firebaseAnalytics.logEvent(name, bundle)
        }
    }

    override fun trackScreen(
        name: String,
        params: Map<String, String>
    ) {
        sendEvent(name, params)
    }
}
