/*
 * Runs the IronSource SDK initialization on an IO coroutine, one attempt at a time and after an
 * optional delay, then publishes the outcome through initState. startInit records that a request
 * was made and returns early if init has already succeeded or an attempt is running. Otherwise it
 * waits, initializes under a performance trace, reports failures to Crashlytics and posts the
 * result. observeInit answers a false value by calling startInit again, so each posted failure
 * leads to another attempt.
 */
package de.dralelia.multiplication.table.ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.aldatra.ads.AdsHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class IronSourceInitManager @Inject constructor(@ApplicationContext private val context: Context) {

    val initState = MutableLiveData(false)

    var initRequested = false
        private set
    private val initInProgress = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startInit(delayMs: Long) {
        initRequested = true
        if (initState.value == true) return
        // Only the caller that flips the flag from false to true launches an attempt; the finally
        // block clears it for the next one.
        if (!initInProgress.compareAndSet(false, true)) return

        scope.launch {
            val trace = FirebasePerformance.getInstance().newTrace("iron_source_init_trace")
            try {
                // The trace starts only after the delay, so it times the initialization call and
                // not the wait.
                delay(delayMs.milliseconds)
                trace.start()
                val error = AdsHelper.initializeIronSource(context, "YOUR_IRONSOURCE_APP_KEY")
                val success = error == null
                if (!success) {
                    FirebaseCrashlytics.getInstance().recordException(
                        IOException(error?.errorMessage)
                    )
                }
                // Posts on change, and on every failure so observeInit can start another attempt.
                if (!success || initState.value != success) {
                    initState.postValue(success)
                }
            } catch (t: Throwable) {
                // Any throwable, cancellation included, is posted as a failed init, which
                // observers treat like any other failure.
                initState.postValue(false)
            } finally {
                trace.stop()
                initInProgress.set(false)
            }
        }
    }
}
