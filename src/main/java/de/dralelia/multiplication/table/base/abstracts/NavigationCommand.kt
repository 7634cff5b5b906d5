/*
 * Navigation requests from view models: go to given directions, or back.
 */
package de.dralelia.multiplication.table.base.abstracts

import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()

    data object Back : NavigationCommand()
}
