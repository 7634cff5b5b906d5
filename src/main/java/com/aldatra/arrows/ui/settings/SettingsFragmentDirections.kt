package com.aldatra.arrows.ui.settings

/**
 * Has no members; the empty companion lets extensions be declared on
 * SettingsFragmentDirections.Companion.
 */
class SettingsFragmentDirections {
    companion object
}
