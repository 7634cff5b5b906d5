package com.aldatra.arena.external

import com.aldatra.analytics.Monitoring
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's services the arena uses: its analytics.
 */
@Singleton
class ArenaExternalManager @Inject constructor() {

    /**
     * Sent through the app's analytics once the app has set them up.
     */
    fun log(monitoring: Monitoring) {
        runCatching { AnalyticsManager.analytics }.getOrNull()?.logEvent(monitoring.toAnalyticsEvent())
    }
}
