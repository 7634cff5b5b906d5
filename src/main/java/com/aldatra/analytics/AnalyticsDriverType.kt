package com.aldatra.analytics

/** The analytics back ends an event can go to, or be kept away from. */
sealed class AnalyticsDriverType {
    object FirebaseDriver : AnalyticsDriverType()
    object FacebookDriver : AnalyticsDriverType()
}
