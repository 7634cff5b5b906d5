package com.aldatra.feedback.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatra.feedback.model.FeedbackStep
import com.aldatra.utils.Event

/** The form's step, the chosen issue and option, and the photos attached to the feedback mail. */
class FeedbackActivityViewModel : ViewModel() {
    @JvmField
    val photoUris = ArrayList<Uri>()

    @JvmField
    val photosChanged = MutableLiveData<Event<Unit>>()

    @JvmField
    val currentStep = MutableLiveData<FeedbackStep>(FeedbackStep.General)

    @JvmField
    var selectedIssueIndex = 0

    @JvmField
    val selectedOption = MutableLiveData<String>()
}
