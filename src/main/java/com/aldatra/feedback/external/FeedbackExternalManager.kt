package com.aldatra.feedback.external

import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl

/**
 * Holds the analytics of the screen that may open external feedback, while that screen is started.
 */
object FeedbackExternalManager {
    @JvmField
    var analytics: AnalyticsImpl? = null
}
