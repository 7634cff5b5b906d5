package com.aldatra.utils.rating

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/** Asks Play for the in-app review flow and shows it. */
class InAppReviewManager(context: Context) {

    val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    /** Runs [onReviewInfoReceived] once Play hands out a review, then launches the flow. */
    fun launchReviewFlow(activity: Activity, onReviewInfoReceived: () -> Unit) {
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            Timber.d("requestReviewFlow complete")
            if (task.isSuccessful) {
                onReviewInfoReceived()
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
