package de.dralelia.multiplication.table.utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Back handler of a screen that asks before it is left; once the user confirms, the caller
 * disables it and presses back again.
 */
open class OnExitFromScreenCallback(
    @JvmField val activity: ComponentActivity,
    private val onExit: () -> Unit,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        onExit()
    }
}
