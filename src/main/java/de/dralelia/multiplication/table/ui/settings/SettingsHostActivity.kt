/*
 * Hosts the settings screen, adding SettingsFragment to settingsContainer on first creation only.
 */
package de.dralelia.multiplication.table.ui.settings

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

@AndroidEntryPoint
class SettingsHostActivity : Hilt_SettingsHostActivity(R.layout.activity_settings_host) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again here
        // would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settingsContainer, SettingsFragment())
                .commit()
        }
    }

    companion object
}
