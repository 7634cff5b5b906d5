package com.aldatra.feedback.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatra.utils.Event

/** The photos attached to the feedback mail. */
class FeedbackActivityViewModel : ViewModel() {
    @JvmField
    val photoUris = ArrayList<Uri>()

    @JvmField
    val photosChanged = MutableLiveData<Event<Unit>>()
}
