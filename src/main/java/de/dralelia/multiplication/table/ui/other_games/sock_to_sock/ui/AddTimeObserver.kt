/*
 * Observes an event carrying extra time in milliseconds and launches a coroutine in the view
 * model's scope that passes that amount to onAddTime.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class AddTimeObserver(
    private val activity: SockToSockActivity
) : (Event<Long>) -> Unit {
    override fun invoke(event: Event<Long>) {
        // A null content means there is nothing to add, so no coroutine is launched.
        val value = event.getContentIfNotHandled()
        if (value == null) {
            return
        }
        val extraTimeMs: Long = value
        activity.viewModel.viewModelScope.launch {
            activity.viewModel.onAddTime(extraTimeMs)
        }
    }
}
