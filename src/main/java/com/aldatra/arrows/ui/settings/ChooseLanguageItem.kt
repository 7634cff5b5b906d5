/*
 * One row of the language list: its id, label and whether it is selected.
 */
package com.aldatra.arrows.ui.settings

data class ChooseLanguageItem(
    val id: String,
    val label: String,
    val isSelected: Boolean
)
