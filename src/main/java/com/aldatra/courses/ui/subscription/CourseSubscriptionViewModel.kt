/*
 * Each button click publishes a one-shot event that carries the fixed product id; the subscription
 * fragment observes that event to start the store purchase.
 */
package com.aldatra.courses.ui.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import com.aldatra.utils.Event

/**
 * The courses' subscription page: its button asks for the courses subscription.
 */
class CourseSubscriptionViewModel(application: Application) : BaseCoursesNavigationViewModel(application) {

    val purchaseEvent: MutableLiveData<Event<String>> = MutableLiveData()

    fun onButtonClicked() {
        // setValue must run on the main thread, which holds for a click handler, and each click
        // wraps a new Event so that a repeated click is delivered again.
        purchaseEvent.value = Event(PRODUCT_ID)
    }

    companion object {
        const val PRODUCT_ID = "courses_subscriptions"
    }
}
