/*
 * Defines the closed set of navigation requests: go back, follow generated directions, pop, or
 * return home.
 */
package com.aldatra.arrows.ui.base.navigation

import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data object Back: NavigationCommand()
    data class To(val directions: NavDirections): NavigationCommand()
    class PopTo: NavigationCommand() {
        /**
         * PopTo has no fields, so all instances are equal and share one fixed hash code.
         */
        override fun equals(other: Any?): Boolean = this === other || other is PopTo

        override fun hashCode(): Int = 1237

        override fun toString(): String = "PopTo(destinationId=0, inclusive=false)"
    }
    data object NavigateToHome: NavigationCommand()
}
