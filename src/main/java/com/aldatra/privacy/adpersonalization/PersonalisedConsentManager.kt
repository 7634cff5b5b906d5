package com.aldatra.privacy.adpersonalization

import androidx.lifecycle.lifecycleScope

import com.aldatra.privacy.PrivacyRepository

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Manager for gather user consent for personalised ad.
 * @param consentView Callback interface that will be notified about current SDK state.
 * */
class PersonalisedConsentManager(
    val consentView: IPersonalisedConsentManagerInterface
) {

    /**
     * Set in requestConsent and cleared only in onConsentInfoUpdated; while set, new requests are
     * ignored.
     */
    private var isRequestInProgress = false

    /**
     * Reset at each request and set just before the consent form is loaded.
     */
    private var wasFormShown = false

    /** Reports consent request result to [consentView].
     * @param isNonEeaZone is request can be skipped without consent and further steps disabled;
     * */
    private fun reportResult(isNonEeaZone: Boolean) {

        // Get consent status
        val consentInformation = UserMessagingPlatform
            .getConsentInformation(consentView.getActivity())

        // Create result object
        val result = PersonalisedConsentResult(
            isNonEeaZone = isNonEeaZone,
            canRequestAds = consentInformation.canRequestAds()
        )

        // Report data
        consentView.onConsentResult(result)
    }

    private fun onConsentInfoUpdated() {
        val consentInformation =
            UserMessagingPlatform.getConsentInformation(consentView.getActivity())
        // Only OBTAINED is logged; other statuses pass through without action.
        when (consentInformation.consentStatus) {
            ConsentInformation.ConsentStatus.OBTAINED -> {
                Timber.i("ConsentStatus is OBTAINED")
            }
        }

        // The write runs in a coroutine, so the result below may be reported before it completes.
        updatePersonalizedAdsAvailability(consentInformation.isConsentFormAvailable)

        // Cleared before reporting so a request started from onConsentResult is not ignored.
        isRequestInProgress = false

        // The error path also ends here, so isNonEeaZone is always false.
        reportResult(isNonEeaZone = false)
    }

    /**
     * A null error only skips crash reporting; the flow still finishes through
     * onConsentInfoUpdated.
     */
    private fun onConsentError(loadAndShowError: FormError?) {
        if (loadAndShowError != null) {
            FirebaseCrashlytics.getInstance().recordException(
                IOException(loadAndShowError.message)
            )
        }

        onConsentInfoUpdated()
    }

    /** Start consent gather process. */
    fun requestConsent(showForm: Boolean) {

        // To avoid double requests.
        if (isRequestInProgress) {
            return
        }
        // Set before any SDK call so callbacks arriving later cannot overlap a new request.
        isRequestInProgress = true

        wasFormShown = false

        consentView.onConsentRequestStarted()

        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentView.onConsentRequestPrepared()

        val consentInformation = UserMessagingPlatform
            .getConsentInformation(consentView.getActivity())

        consentInformation.requestConsentInfoUpdate(
            consentView.getActivity(),
            params,
            /* Success callback;*/
            {
                // Without a form, the refreshed consent info is reported directly.
                if (!showForm) {
                    onConsentInfoUpdated()
                    return@requestConsentInfoUpdate
                }

                // The consent information has been updated successfully.
                // You can now load and show the consent form if required.
                if (consentInformation.isConsentFormAvailable) {
                    wasFormShown = true
                    // The SDK shows the form only when the consent status requires it; the
                    // callback runs either way.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        consentView.getActivity()
                    ) { loadAndShowError: FormError? ->
                        consentView.onConsentFormDismissed()


                        // Reports the consent state after the form closes, whether or not loading
                        // failed.
                        onConsentError(loadAndShowError)
                    }
                } else {
                    consentView.onConsentNotRequired()
                    // No form to show: consent is not needed here, so the request ends with the
                    // non-EEA result.
                    isRequestInProgress = false
                    reportResult(isNonEeaZone = true)
                }
            },
            /* Failure callback;*/
            { requestConsentError: FormError ->
                onConsentError(requestConsentError)
            }
        )
    }

    /**
     * Stores the consent availability in [PrivacyRepository].
     */
    private fun updatePersonalizedAdsAvailability(isConsentFormAvailable: Boolean) {
        val activity = consentView.getActivity()
        // Tied to the activity lifecycle, so the write is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch {
            val consentRepository = PrivacyRepository.instance(activity)

            // Record ads consent availability
            consentRepository.setAuthorized(isConsentFormAvailable)
        }
    }

    companion object {

    }
}
