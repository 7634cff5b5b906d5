/*
 * Runs the feedback form. Six action buttons and four option buttons get listeners, the option
 * texts follow the view model's current step, and attached photos show in two image views.
 * buildFeedback assembles a send-multiple mail intent from the launch extras, the selected option,
 * the comment and the photo URIs. submitFeedback then opens a chooser for that intent and closes
 * the activity. launch starts the activity with its three extras.
 */
package com.aldatra.feedback.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.aldatra.feedback.model.FeedbackStep
import de.dralelia.multiplication.table.R
import unnamed.FeedbackActivityExtrasProvider
import unnamed.FeedbackClickListener
import unnamed.FeedbackOptionClickListener
import unnamed.TaggedCallbackAdapter

/**
 * Feedback on a level: a few steps of options, up to two photos, then a message with the subject,
 * the level, the chosen option and the device facts goes to the user's mail app.
 */
@Suppress("UNCHECKED_CAST")
class FeedbackActivity : ComponentActivity() {

    val viewModel: FeedbackActivityViewModel by viewModels(factoryProducer = FeedbackActivityExtrasProvider(this, 2) as () -> ViewModelProvider.Factory)

    /**
     * The lazy delegate runs the provider once, on the first read, and caches the result for the
     * life of the activity.
     */
    private val address by lazy(FeedbackActivityExtrasProvider(this, 0) as () -> String?)

    private val levelName by lazy(FeedbackActivityExtrasProvider(this, 1) as () -> String?)

    /** A picked photo joins the view model's photos. */
    @JvmField
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), TaggedCallbackAdapter(this, 0) as ActivityResultCallback<Uri?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // Each id's position in this list becomes the kind byte given to its listener: btnClose is
        // 0 and btnRemoveImage2 is 5. Reordering the list changes which action each button
        // triggers.
        listOf(R.id.btnClose, R.id.btnBack, R.id.btnSubmit, R.id.btnAddImage, R.id.btnRemoveImage1, R.id.btnRemoveImage2)
            .forEachIndexed { kind, id -> findViewById<View>(id).setOnClickListener(FeedbackClickListener(this, kind.toByte())) }
        val buttons = listOf(R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4).map { findViewById<Button>(it) }
        // Each option listener gets its own index and the full button list.
        buttons.forEachIndexed { i, button -> button.setOnClickListener(FeedbackOptionClickListener(this, i, buttons)) }
        viewModel.currentStep.observe(this) { step ->
            val texts = resources.getStringArray(
                when (step) {
                    // General and SelectIssue each use their own array, and every other step,
                    // SelectDetails and Submit included, shows feedback_details.
                    FeedbackStep.General -> R.array.feedback_general
                    FeedbackStep.SelectIssue -> R.array.feedback_issues
                    else -> R.array.feedback_details
                }
            )
            // texts[i] needs at least four entries in every array; a shorter array throws an index
            // error here.
            buttons.forEachIndexed { i, button -> button.text = texts[i] }
        }
        // Each attached photo shows beside its remove button.
        val images = listOf(R.id.image1, R.id.image2).map { findViewById<ImageView>(it) }
        // The event only signals a change, and the photos themselves are read again from photoUris
        // each time.
        viewModel.photosChanged.observe(this) {
            images.forEachIndexed { i, image ->
                val uri = viewModel.photoUris.getOrNull(i)
                // The whole image is decoded on the main thread, and a null stream leaves the view
                // without a bitmap.
                image.setImageBitmap(uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) })
                // For example, with one photo attached image1 shows and image2 is hidden.
                image.isVisible = uri != null
            }
        }
    }

    /**
     * Null parts are dropped before joining. Subject "Bug" with level "L3" gives "Bug - L3", and
     * with no level it gives just "Bug". The text joins the option, the comment and the device
     * info by newlines.
     */
    fun buildFeedback(comment: String): Intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        .setType("message/rfc822")
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        .putExtra(Intent.EXTRA_SUBJECT, listOfNotNull(intent.getStringExtra(EXTRA_SUBJECT), levelName).joinToString(" - "))
        .putExtra(Intent.EXTRA_TEXT, listOfNotNull(viewModel.selectedOption.value, comment, intent.getStringExtra(EXTRA_DEVICE_INFO)).joinToString("\n"))
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, viewModel.photoUris)

    fun submitFeedback(message: Intent) {
        // The mail subject becomes the chooser's title.
        startActivity(Intent.createChooser(message, message.getStringExtra(Intent.EXTRA_SUBJECT)))
        // The activity finishes right after the chooser starts, so returning from the mail app
        // does not reopen the form.
        finish()
    }

    companion object {
        private const val EXTRA_SUBJECT = "extra_feedback_subject"
        private const val EXTRA_DEVICE_INFO = "extra_feedback_device_info"
        /**
         * This key carries the title passed to launch.
         */
        private const val EXTRA_TITLE = "extra_feedback_level_name"

        /**
         * title may be null, and then the extra holds null.
         */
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
