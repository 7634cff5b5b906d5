/*
 * One settings row: its kind, title text, switch state and whether its content is expanded.
 */
package de.dralelia.multiplication.table.ui.settings.models

import androidx.annotation.StringRes

data class SettingsViewItem(
    val type: SettingItemType,
    @StringRes val title: Int,
    val isChecked: Boolean = false,
    val isContentVisible: Boolean = false,
)
