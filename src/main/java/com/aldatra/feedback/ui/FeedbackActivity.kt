package com.aldatra.feedback.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import unnamed.TaggedCallbackAdapter

/**
 * Feedback on a level: hands a message with the subject, the level and the device facts to the
 * user's mail app, then closes.
 */
class FeedbackActivity : ComponentActivity() {

    val viewModel: FeedbackActivityViewModel by viewModels()

    /** A picked photo joins the view model's photos. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), TaggedCallbackAdapter(this, 0) as ActivityResultCallback<Uri?>)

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
