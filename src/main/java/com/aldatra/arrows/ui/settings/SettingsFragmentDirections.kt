/*
 * Provides the argument-free navigation action from settings to the language chooser, so an
 * ActionOnlyNavDirections around the action id is enough.
 */
package com.aldatra.arrows.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldatra.arrows.R

class SettingsFragmentDirections {
    companion object {
        fun actionSettingsFragmentToChooseLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseLanguageFragment)
    }
}
