/*
 * Binds the observer to viewLifecycleOwner, so it stops when the view is destroyed. Calling this
 * before the view is created throws.
 */
package com.aldatra.arrows.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.aldatra.arrows.ui.base.navigation.NavigationCommand
import com.aldatra.utils.Event

/**
 * Observes navigation events and handles them
 */
fun Fragment.observeNavigation(data: MutableLiveData<Event<NavigationCommand>>) {
    data.observe(viewLifecycleOwner, NavigationEventHandler(this))
}
