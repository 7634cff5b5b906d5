/*
 * Fans each tracking call out, in list order, to every driver whose driverType is not in the
 * caller's excluded set; trackEvent maps to the driver's sendEvent and the other two calls to the
 * driver methods of the same name. An exception thrown by one driver propagates out of the loop
 * and the drivers after it are not called.
 */
package de.dralelia.multiplication.table.analytics.base

import com.aldatra.analytics.Analytics
import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.MonitoringDriver

import java.util.ArrayList

class AnalyticsImpl(
    val drivers: ArrayList<out MonitoringDriver<out AnalyticsDriverType>>
) : Analytics {


    override fun trackEvent(
        name: String,
        params: Map<String, String>,
        excluded: Set<AnalyticsDriverType>
    ) {
        drivers.filter { !excluded.contains(it.driverType) }.forEach {
            it.sendEvent(name, params)
        }
    }

    override fun trackItemEvent(
        name: String,
        params: Map<String, String>,
        excluded: Set<AnalyticsDriverType>
    ) {
        drivers.filter { !excluded.contains(it.driverType) }.forEach {
            it.trackItemEvent(name, params)
        }
    }

    override fun trackScreen(
        name: String,
        params: Map<String, String>,
        excluded: Set<AnalyticsDriverType>
    ) {
        drivers.filter { !excluded.contains(it.driverType) }.forEach {
            it.trackScreen(name, params)
        }
    }
}
