/*
 * Holds a one-shot command LiveData that the fragment both writes to and observes, alongside the
 * navigationCommand stream inherited from BaseNavigationViewModel.
 */
package de.dralelia.multiplication.table.ui.brainover.promo

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.aldatra.utils.Event

import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel

class FinalBrainOverPromoViewModel(application: Application) : BaseNavigationViewModel(application) {

    /**
     * Wrapping in Event lets each command be consumed once.
     */
    val navigationEvents: MutableLiveData<Event<NavigationViewCommand>> = MutableLiveData()

    sealed class NavigationViewCommand {
        data object OpenBrainOverPage : NavigationViewCommand()
        data object ClosePage : NavigationViewCommand()
    }
}
