package analytics

import com.aldatra.analytics.Analytics
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.analytics.AnalyticsManager

/**
 * The hints library's access to the app's analytics.
 */
object AnalyticsProvider {

    /** The app's analytics, or null before the app has made it. */
    val analytics: Tracker?
        get() = runCatching { AnalyticsManager.analytics }.getOrNull()?.let(::Tracker)

    class Tracker(private val analytics: Analytics) {
        fun track(event: AnalyticsEvent) = analytics.logEvent(event)
    }
}
