/*
 * Holds one-shot navigation requests for a course screen: navigate wraps the directions in an
 * Event and publishes it for the fragment to consume.
 */
package com.aldatra.courses.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.aldatra.utils.Event

/**
 * A course screen's view model: navigation through [navigationEvent], followed by
 * BaseCoursesFragment.
 */
abstract class BaseCoursesNavigationViewModel(application: Application) : AndroidViewModel(application) {

    val navigationEvent: MutableLiveData<Event<NavDirections>> = MutableLiveData()

    fun navigate(directions: NavDirections) {
        // setValue must run on the main thread, and while no observer is active only the latest
        // request is kept.
        navigationEvent.value = Event(directions)
    }
}
