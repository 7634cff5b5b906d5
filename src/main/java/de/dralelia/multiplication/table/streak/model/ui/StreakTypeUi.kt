/*
 * Describes one streak-length option for display, with its position, label text, selection state
 * and whether it sits at either end.
 */
package de.dralelia.multiplication.table.streak.model.ui

import de.dralelia.multiplication.table.streak.model.domain.StreakType

data class StreakTypeUi(
    val index: Int,
    val streakType: StreakType,
    val daysText: String,
    val isSelected: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean
)
