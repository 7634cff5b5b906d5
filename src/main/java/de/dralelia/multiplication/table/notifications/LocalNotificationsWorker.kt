/*
 * WorkManager runs this job on a background thread. It only acts when ConfigRepository reports
 * reactivation as enabled: it then logs the ReactivationActionFired event and posts the reminder
 * through NotificationsManager. When the flag is off, it does nothing.
 */
package de.dralelia.multiplication.table.notifications

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.config.ConfigRepository
import timber.log.Timber

@StabilityInferred(parameters = 0)
class LocalNotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        if (ConfigRepository.isReactivationEnabled()) {
            Timber.i("LocalNotificationsWork")
            Timber.d("doWork")
            // If analytics is null, the event is skipped but the notification is still shown.
            AnalyticsManager.analytics?.logEvent(MonitoringAction.ReactivationActionFired.toAnalyticsEvent())
            NotificationsManager.showNotification(applicationContext)
        }
        // Success is returned whether or not the flag was set, so WorkManager does not retry this
        // one-time request.
        return Result.success()
    }

    companion object
}
