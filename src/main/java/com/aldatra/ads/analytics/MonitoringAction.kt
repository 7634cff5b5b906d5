package com.aldatra.ads.analytics

import com.aldatra.analytics.AnalyticsEvent

/** The ad events the shared ads module reports itself. */
sealed class MonitoringAction {
    object InterstitialShow : MonitoringAction() {
        fun create(): AnalyticsEvent = AnalyticsEvent(AnalyticsEvent.Type.ACTION, "interstitial_show")
    }
}
