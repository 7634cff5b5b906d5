/*
 * Builds and posts the reactivation reminder; tapping it opens HomeActivity. The message is picked
 * at random from five strings, and the notification is only posted when POST_NOTIFICATIONS is
 * granted. On Android O and later, the channel is registered on every call before the notification
 * is built, because the builder names that channel id. The same value 5 is used as the request
 * code and the notification id, so each new reminder replaces the earlier notification and its
 * PendingIntent.
 */
package de.dralelia.multiplication.table.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.HomeActivity
import kotlin.random.Random

@StabilityInferred(parameters = 0)
object NotificationsManager {

    fun showNotification(context: Context) {
        // This value is the PendingIntent request code, the notification id and the
        // extra_notification_type that HomeActivity receives.
        val notificationType = 5
        val categoryId = "daily_notifications_channel_id"
        val notificationIntent = Intent(context, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("extra_notification_type", notificationType)
        }
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same
        // request code instead of making a second one. FLAG_IMMUTABLE stops the receiver from
        // altering the intent.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationType, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Notification channels exist only from API 26. Registering an existing id again only
        // updates its name and does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationTitle = context.getString(R.string.no_interruptions)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                categoryId,
                notificationTitle, importance
            )
            val notificationManager: NotificationManager? =
                context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The message is chosen uniformly from the five resources on each call, so repeated
        // reminders can read differently.
        val notificationMessage = context.getString(
            listOf(
                R.string.come_back_to_others, R.string.come_back_to_you,
                R.string.go_compare_yourself, R.string.go_give_presents,
                R.string.time_to_practice
            ).random(Random)
        )
        // The priority and sound set here apply before Android O. From O on, the channel's
        // importance governs them instead.
        val builder = NotificationCompat.Builder(context, categoryId)
            .setSmallIcon(R.drawable.ic_stat_logo)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(notificationMessage)
            .setColor(context.getColor(R.color.blue))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
            .setContentIntent(pendingIntent)
        val notificationManager = NotificationManagerCompat.from(context)

        val notification = builder.build()

        // If the permission is denied, the notification is built but dropped without any log or
        // error.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(notificationType, notification)
        }
    }

}
