/*
 * Pairs a selectable app language with whether its row is checked.
 */
package de.dralelia.multiplication.table.ui.settings.language.models

data class SettingsLanguageViewItem(
    val language: AppLanguage,
    val isChecked: Boolean,
)
