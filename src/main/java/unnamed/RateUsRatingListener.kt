/*
 * Handles a rating change in the rate-us dialog. It notes the change in preferences and logs an
 * analytics event with the star count. For ratings of 3 or more it also marks the user as having
 * rated and opens the app's store listing. l0(false, false) is called on the dialog in every case.
 */
package unnamed

import android.widget.RatingBar

import androidx.core.content.edit

import com.aldatra.utils.AppUtils

import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.rateus.DialogRateUs
import de.dralelia.multiplication.table.utils.PreferenceUtils

class RateUsRatingListener(
    val dialog: DialogRateUs
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        PreferenceUtils.onRateUsRatingChanged()
        val stars = Event.RATE_STARS.apply {
            screen = Screen.RATE_US
            type = "btn"
        }
        // The rating is truncated, so 3.5 stars is logged as "3".
        val params = MapUtils.mapOfEntry("count_stars", rating.toInt().toString())
        val analyticsEvent = MonitoringEvent.ClickDialogRateUsStars(stars, params).toAnalyticsEvent()
        // When no analytics instance is set, nothing is logged and no error is raised.
        AnalyticsManager.analytics?.logEvent(analyticsEvent)
        if (rating >= 3) {
            // With no context, neither the flag nor the store page is handled, though the event
            // has already been logged.
            dialog.context?.let { context ->
                PreferenceUtils.prefs.edit {
                    putBoolean("is_user_rated_app", true)
                }
                // The store URL is built from the context's package name.
                AppUtils.openUrl(context, String.format("https://play.google.com/store/apps/details?id=%s", context.packageName))
            }
        }
        dialog.l0(false, false)
    }
}
