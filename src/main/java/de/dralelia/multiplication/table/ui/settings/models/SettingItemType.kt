package de.dralelia.multiplication.table.ui.settings.models

import androidx.annotation.DrawableRes
import de.dralelia.multiplication.table.R

/**
 * One row kind on the settings screen: its icon (0 for none) and whether it shows a switch.
 */
enum class SettingItemType(@DrawableRes val icon: Int, private val withSwitch: Boolean) {
    EXTENDED_TABLE(R.drawable.ic_settings_extended_table, true),
    LANGUAGE(R.drawable.ic_language_24, false);

    fun hasSwitch(): Boolean = withSwitch
}
