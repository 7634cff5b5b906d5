// Stand-in for Firebase Analytics ktx (com.google.firebase:firebase-analytics): Firebase.analytics and setConsent { }.
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics

import com.google.firebase.Firebase

/**
 * Needs no initialized FirebaseApp, unlike the library's getter, which reads the default app.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()

class ConsentBuilder {
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null
    var adStorage: FirebaseAnalytics.ConsentStatus? = null
    var adUserData: FirebaseAnalytics.ConsentStatus? = null
    var adPersonalization: FirebaseAnalytics.ConsentStatus? = null

    fun asMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> = buildMap {
        analyticsStorage?.let { put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, it) }
        adStorage?.let { put(FirebaseAnalytics.ConsentType.AD_STORAGE, it) }
        adUserData?.let { put(FirebaseAnalytics.ConsentType.AD_USER_DATA, it) }
        adPersonalization?.let { put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, it) }
    }
}

fun FirebaseAnalytics.setConsent(block: ConsentBuilder.() -> Unit) {
    setConsent(ConsentBuilder().apply(block).asMap())
}
