package com.aldatra.feedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Feedback on a level: hands a message with the subject, the level and the device facts to the
 * user's mail app, then closes.
 */
class FeedbackActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subject = listOfNotNull(intent.getStringExtra(EXTRA_SUBJECT), intent.getStringExtra(EXTRA_TITLE))
            .joinToString(" - ")
        val message = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, intent.getStringExtra(EXTRA_DEVICE_INFO))
        startActivity(Intent.createChooser(message, subject))
        finish()
    }

    companion object {
        private const val EXTRA_SUBJECT = "extra_feedback_subject"
        private const val EXTRA_DEVICE_INFO = "extra_feedback_device_info"
        private const val EXTRA_TITLE = "extra_feedback_level_name"

        fun launch(context: Context, subject: String, deviceInfo: String, title: String?) {
            context.startActivity(
                Intent(context, FeedbackActivity::class.java)
                    .putExtra(EXTRA_SUBJECT, subject)
                    .putExtra(EXTRA_DEVICE_INFO, deviceInfo)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
