/*
 * Turns navigation calls into NavigationCommand values, each wrapped in a new Event and set on
 * navigationCommand, for the observing fragment to act on.
 */
package de.dralelia.multiplication.table.base.abstracts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.aldatra.utils.Event

/**
 * A view model whose fragment follows [navigationCommand] with observeNavigation.
 */
abstract class BaseNavigationViewModel(application: Application) : BaseViewModel(application) {

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()

    fun navigate(directions: NavDirections) {
        // Uses setValue, so callers must be on the main thread.
        navigationCommand.value = Event(NavigationCommand.To(directions))
    }

    fun navigateBack() {
        navigationCommand.value = Event(NavigationCommand.Back)
    }
}
