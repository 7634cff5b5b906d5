/*
 * Turns navigation Events into NavController calls or activity finishes for the fragment it was
 * created with. Each invocation handles one command type.
 */
package com.aldatra.arrows.ui.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.aldatra.arrows.ui.base.navigation.NavigationCommand
import com.aldatra.utils.Event

class NavigationEventHandler(private val fragment: Fragment): (Event<NavigationCommand>?) -> Unit {
    override fun invoke(command: Event<NavigationCommand>?) {
        // If the event or its content is null, the method returns without doing anything.
        val command = command?.getContentIfNotHandled() ?: return
        when (command) {
            is NavigationCommand.To -> {

                val nav = fragment.findNavController()

                val directions = command.directions

                // Navigate only if the current destination knows this action
                if (nav.currentDestination?.getAction(directions.actionId) != null) {
                    // NavController.navigate throws for an action the current destination lacks,
                    // which can happen when a command arrives after the destination has changed.
                    // Such commands are silently dropped.
                    nav.navigate(directions)
                }
            }

            is NavigationCommand.Back -> {
                val nav = fragment.findNavController()
                val handled = nav.navigateUp()
                if (!handled) {
                    // navigateUp returns false when there is nowhere to go up to, for example at
                    // the graph's start, and then the whole activity is closed.
                    fragment.requireActivity().finish()
                }
            }

            is NavigationCommand.PopTo -> {
                // Any target carried by PopTo is not read; the back stack is always popped to the
                // graph's start destination.
                navigateToHome(fragment.findNavController())
            }

            NavigationCommand.NavigateToHome -> {
                // NavigateToHome finishes the activity instead of popping the back stack; popping
                // is done by PopTo.
                fragment.requireActivity().finish()
            }
        }
    }

    private fun navigateToHome(nav: NavController) {
        // inclusive false keeps the start destination on the stack. saveState false discards the
        // state of the destinations popped above it.
        nav.popBackStack(nav.graph.startDestinationId, false, false)
    }
}
