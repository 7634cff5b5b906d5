// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): records events and consent in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** Every logged event, oldest first: the event name and its parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    val consent: MutableMap<ConsentType, ConsentStatus> = mutableMapOf()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    fun setUserProperty(name: String, value: String?) {}

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    object Param {
        const val ITEM_NAME = "item_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}
