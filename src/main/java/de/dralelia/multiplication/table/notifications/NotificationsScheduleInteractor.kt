package de.dralelia.multiplication.table.notifications

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the reactivation notification one day ahead; each call replaces the pending one, so
 * it fires only after a day without a new schedule.
 */
@StabilityInferred(parameters = 0)
class NotificationsScheduleInteractor {

    companion object {
        private const val REACTIVATION_WORK_NAME = "reactivation_notification_work"

        fun schedule(context: Context) {
            val request = OneTimeWorkRequestBuilder<LocalNotificationsWorker>()
                .setInitialDelay(1, TimeUnit.DAYS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(REACTIVATION_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
