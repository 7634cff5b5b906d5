/*
 * Swallows back presses: while enabled, this callback takes each press and its handler does
 * nothing.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
