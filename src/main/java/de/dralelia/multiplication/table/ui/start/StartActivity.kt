/*
 * Runs the launch sequence as one coroutine that waits on each step in turn: the ad consent
 * answer, the first remote config result, and, when ads are on, the ad SDK's init state. A time
 * limit that runs out is only logged, and the sequence always goes on to start billing, schedule
 * notifications and open home. The two consent callbacks and the coroutine share one deferred,
 * which the callbacks complete and the coroutine awaits. Analytics events mark the start, each
 * outcome and the end.
 */
package de.dralelia.multiplication.table.ui.start

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.aldatra.analytics.Monitoring
import com.aldatra.privacy.adpersonalization.IPersonalisedConsentManagerInterface
import com.aldatra.privacy.adpersonalization.PersonalisedConsentManager
import com.aldatra.privacy.adpersonalization.PersonalisedConsentResult
import com.aldatra.remoteconfig.ConfigState
import com.aldatra.utils.AppUtils as NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.FirebaseAnalyticsConsentHelper
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.billing.BillingManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.notifications.NotificationsScheduleInteractor
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The splash: asks for ad consent, loads the remote config for the first time, starts the ad SDK
 * and billing, each with a time limit, then opens the home screen.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity(), IPersonalisedConsentManagerInterface {

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Completed by whichever consent callback comes first; a later call to complete has no effect,
     * and one arriving after the time limit changes nothing.
     */
    private val consentDone = CompletableDeferred<Unit>()

    override fun getActivity(): AppCompatActivity = this

    /**
     * The consent is applied to Firebase analytics before the wait is released, so the events
     * logged after it follow the user's choice.
     */
    override fun onConsentResult(result: PersonalisedConsentResult) {
        FirebaseAnalyticsConsentHelper.applyConsent(result)
        consentDone.complete(Unit)
    }

    override fun onConsentSkipped() {
        consentDone.complete(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(MonitoringScreen.SplashScreen.instance)
        log(MonitoringAction.SplashStart)
        // The sequence is bound to the activity's lifecycle: if the activity is destroyed first,
        // it is cancelled, and a recreated activity starts it again from the beginning.
        lifecycleScope.launch {
            // The form is requested before the wait starts; its answer arrives later through
            // onConsentResult or onConsentSkipped.
            PersonalisedConsentManager(this@StartActivity).requestConsent(showForm = true)
            // withTimeoutOrNull gives null only when 5000 ms pass without the deferred completing;
            // otherwise it gives Unit and nothing is logged.
            if (withTimeoutOrNull(CONSENT_TIMEOUT_MS) { consentDone.await() } == null) {
                log(MonitoringAction.SplashConsentTimeoutAction(Action.SPLASH_CONSENT_TIMEOUT))
            }

            log(MonitoringAction.RemoteConfigFirstLoadStarted)
            // Only the first state the config flow emits counts. Null means the time ran out, and
            // that log records network availability, whether this is the first session (session
            // count 1) and the device locale. Any state other than Success counts as failed.
            when (withTimeoutOrNull(CONFIG_TIMEOUT_MS) { ConfigRepository.featureFlagManager.loadConfig().first() }) {
                null -> log(
                    MonitoringAction.SplashConfigTimeoutAction(
                        NetworkUtils.isNetworkAvailable(this@StartActivity),
                        PreferenceUtils.getSessionCount() == 1,
                        Locale.getDefault().toString()
                    )
                )
                is ConfigState.Success -> log(MonitoringAction.RemoteConfigFirstLoadSuccess)
                else -> log(MonitoringAction.RemoteConfigFirstLoadFailed)
            }
            (application as TableApplication).isAdmobImpressionLoggingEnabled.value =
                ConfigRepository.isAdmobImpressionLoggingEnabled()

            // first { it } waits for the first true value of the init LiveData; false values are
            // passed over until the time runs out.
            if (AppUtils.isAdsEnabled()) {
                ironSourceInitManager.startInit(0L)
                val initialized = withTimeoutOrNull(ADS_INIT_TIMEOUT_MS) {
                    ironSourceInitManager.initState.asFlow().first { it }
                }
                // A timeout is only logged; init may still finish after home has opened.
                if (initialized == null) {
                    log(MonitoringAction.IronSourceInitTimeout)
                }
            }
            // Billing keeps its own time limit and goes on in the background.
            billingManager.initBilling()
            NotificationsScheduleInteractor.schedule(this@StartActivity)

            log(MonitoringAction.SplashEnd)
            // The launch intent's data URI, if any, is handed to home. finish removes the splash,
            // so back from home does not return to it.
            HomeActivity.start(this@StartActivity, intent?.dataString, null)
            finish()
        }
    }

    private fun log(monitoring: Monitoring) {
        AnalyticsManager.analytics.logEvent(monitoring.toAnalyticsEvent())
    }

    companion object {
        /**
         * At the longest, the timed steps hold the splash for 5000 + 5000 + 3000 = 13000 ms, plus
         * the time of the untimed calls.
         */
        private const val CONSENT_TIMEOUT_MS = 5_000L
        private const val CONFIG_TIMEOUT_MS = 5_000L
        private const val ADS_INIT_TIMEOUT_MS = 3_000L
    }
}
