/*
 * Drives the reactivation notification from scheduling to posting. WorkManager is set up with a
 * single background thread, and the StartActivity splash is run until it starts its next activity.
 * The unique work "reactivation_notification_work" must then be enqueued. Instead of waiting for
 * the scheduled run, the test builds WorkerParameters from the live WorkManagerImpl and calls
 * LocalNotificationsWorker.doWork directly. The one posted notification must open HomeActivity
 * with 5 in "extra_notification_type".
 */
package de.dralelia.multiplication.table.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import android.os.Looper
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.start.StartActivity
import java.time.Duration
import org.robolectric.Robolectric
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrappersNotificationsTest {

    @Test
    fun reactivationWorkIsScheduledAndPostsTheNotification() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The permission is granted up front so the worker is allowed to post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This executor runs each task on the calling thread. It serves as the background executor
        // in the hand-built worker parameters.
        val direct = Executor { it.run() }
        // WorkManager can be initialized only once per process, so the guard reuses an earlier
        // setup instead of triggering a second initialize, which would throw.
        if (!WorkManager.isInitialized()) {
            // Work runs on its own thread: Room refuses its queries on the main (test) thread.
            val worker = java.util.concurrent.Executors.newSingleThreadExecutor()
            WorkManager.initialize(app, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build())
        }

        // The splash schedules it on each start, before it opens Home.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The loop advances up to 200 steps of 100 ms of main-looper time, with a 5 ms real sleep
        // so the work thread can progress. It stops once the splash has started another activity.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shadowOf(start).nextStartedActivity != null) break
            Thread.sleep(5)
        }
        // get() blocks on the returned future until the background thread has answered the query.
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reactivation_notification_work").get()
        // single() also fails when zero entries, or more than one, exist under that unique name.
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)

        val wm = WorkManagerImpl.getInstance(app)
        // The positional arguments are the id, input data, tags, runtime extras, run attempt count
        // and generation, followed by executors, the worker factory and updaters taken from the
        // initialized WorkManagerImpl.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        // doWork is called synchronously here, and a success result with no output data is
        // required.
        assertEquals(ListenableWorker.Result.success(), LocalNotificationsWorker(app, params).doWork())

        // single() requires exactly one posted notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The PendingIntent's shadow exposes the Intent it was built from, which is where the
        // target class and extras are read.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        assertEquals(5, intent.getIntExtra("extra_notification_type", 0))
    }
}
