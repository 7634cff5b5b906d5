/*
 * Turns a personalised-ads consent result into Firebase Analytics consent settings and a user
 * property. One ad status drives the three ad-related consent types, while analytics storage stays
 * granted.
 */
package de.dralelia.multiplication.table.analytics

import com.aldatra.privacy.adpersonalization.PersonalisedConsentResult
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import timber.log.Timber

object FirebaseAnalyticsConsentHelper {

    fun applyConsent(result: PersonalisedConsentResult) {
        // For example, isNonEeaZone=false with canRequestAds=false gives DENIED, and if either is
        // true the result is GRANTED.
        val isAdConsentGranted = result.isNonEeaZone || result.canRequestAds
        val adStatus = if (isAdConsentGranted) GRANTED else DENIED

        Timber.d("Firebase consent: isNonEeaZone=${result.isNonEeaZone}, canRequestAds=${result.canRequestAds}, adsStatus=$adStatus")

        // Analytics storage is always granted; ad-related consent follows the ad status.
        Firebase.analytics.setConsent {
            analyticsStorage = GRANTED
            adStorage = adStatus
            adUserData = adStatus
            adPersonalization = adStatus
        }

        // The property holds the text "true" or "false" and matches the ad consent status.
        Firebase.analytics.setUserProperty("allow_personalized_ads", isAdConsentGranted.toString())
    }
}
