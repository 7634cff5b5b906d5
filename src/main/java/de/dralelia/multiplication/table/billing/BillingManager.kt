/*
 * Keeps one process-wide billing setup. initBilling runs a background coroutine that builds or
 * reuses the shared BillingDataSource, registers it with the process lifecycle on the main thread,
 * and wraps it in a BillingV7Repository, all within a timeout. launchBillingFlow does nothing
 * until that has finished and billingRepository has been assigned.
 */
package de.dralelia.multiplication.table.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.aldatra.billing.BillingDataSource
import com.aldatra.billing.BillingV7Repository
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.common.billing.Products
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Singleton billing lifecycle manager shared across all Activities in the process.
 */
@Singleton
class BillingManager @Inject constructor(@ApplicationContext private val context: Context) {

    lateinit var billingRepository: BillingV7Repository
    private val billingReady = MutableLiveData(false)
    private val billingTrace: Lazy<Trace> = lazy { FirebasePerformance.getInstance().newTrace("billing_init") }
    /**
     * SupervisorJob keeps the scope usable if one init coroutine fails, so a later initBilling
     * call can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var initJob: Job? = null

    /**
     * Initializes the billing client if it is not already running.
     *
     * Gives up after 2 seconds; on timeout the event is reported and [billingReady]
     * is set to false.
     */
    fun initBilling() {
        // While an init is running, repeat calls return at once; a finished or cancelled job falls
        // through and is replaced.
        if (initJob?.isActive == true) return
        initJob?.let { it.cancel() }
        initJob = scope.launch {
            try {
                withTimeout(2000L) {
                    billingTrace.value.start()
                    // The injected context must be the Application itself, or this cast throws.
                    val application: Application = context as Application
                    val inAppProducts = Products.inAppProducts.toTypedArray()
                    val subscriptionProducts = Products.subscriptionProducts.toTypedArray()
                    val consumableProducts = Products.consumableProducts.toTypedArray()
                    // Shared data source instance, created once under the companion's lock
                    val dataSource = BillingDataSource.instance ?: synchronized(BillingDataSource) {
                        // This is checked again inside the lock so that a caller who waited reuses
                        // the instance another caller just created.
                        BillingDataSource.instance ?: BillingDataSource(
                            application,
                            inAppProducts,
                            subscriptionProducts,
                            consumableProducts
                        ) { }.also { BillingDataSource.instance = it }
                    }
                    // Lifecycle observers must be added on the main thread, so only this step
                    // leaves the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        ProcessLifecycleOwner.get().lifecycle.addObserver(dataSource)
                    }
                    billingRepository = BillingV7Repository(dataSource, GlobalScope)
                    billingTrace.value.stop()
                    // postValue is used because this runs off the main thread.
                    billingReady.postValue(true)
                }
            } catch (e: TimeoutCancellationException) {
                AnalyticsManager.analytics.logEvent(MonitoringAction.BillingInitTimeout.toAnalyticsEvent())
                billingReady.postValue(false)
            } finally {
                // The job is cleared after success and after timeout alike, so the next
                // initBilling call launches a new one.
                initJob = null
            }
        }
    }

    /**
     * Launches the Google Play purchase flow for [productId].
     * No-ops silently if billing has not been initialized yet.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        // Reading an unassigned lateinit property would throw, so this check is what makes the
        // call a no-op before init.
        if (::billingRepository.isInitialized) {
            billingRepository.launchBillingFlow(activity, productId)
        }
    }
}
