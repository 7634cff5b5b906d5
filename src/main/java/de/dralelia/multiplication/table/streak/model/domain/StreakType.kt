/*
 * Lists the streak lengths available, each carrying its length in days.
 */
package de.dralelia.multiplication.table.streak.model.domain

enum class StreakType(val maxDays: Int) {
    SEVEN(7),
    FOURTEEN(14),
    THIRTY(30),
    FIFTY(50);

    companion object
}
