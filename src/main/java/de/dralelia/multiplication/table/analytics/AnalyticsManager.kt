/*
 * Holds the app-wide analytics implementation, which must be assigned before it is first read.
 */
package de.dralelia.multiplication.table.analytics

import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl

object AnalyticsManager {
    lateinit var analytics: AnalyticsImpl
}
