/*
 * Callback contract for PersonalisedConsentManager: implementers must supply the activity, while
 * every progress and result hook defaults to a no-op, so only needed ones are overridden.
 */
package com.aldatra.privacy.adpersonalization

import androidx.appcompat.app.AppCompatActivity

interface IPersonalisedConsentManagerInterface {
    fun getActivity(): AppCompatActivity

    fun onConsentRequestStarted() {}
    fun onConsentRequestPrepared() {}
    fun onConsentSkipped() {}

    /** Receives the consent request result. */
    fun onConsentResult(result: PersonalisedConsentResult) {}
    fun onConsentNotRequired() {}

    fun onConsentFormDismissed() {}
    fun onAdsConsentUpdated() {}
}
