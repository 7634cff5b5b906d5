/*
 * Holds the display state of one day cell in the weekly streak row.
 */
package de.dralelia.multiplication.table.streak.model.ui

data class StreakDayUi(
    val dayNameText: String,
    val isToday: Boolean,
    val isDayBeforeInstall: Boolean,
    val isDayAfterToday: Boolean,
    val iconRes: Int,
)
