/*
 * Maps home icon states to integers 0–2 and back; unknown integers resolve to DEFAULT.
 */
package de.dralelia.multiplication.table.config

enum class HomeIconState(private val state: Int) {
    DEFAULT(0),
    CLICKABLE(1),
    SMALL(2);

    fun getState() = state

    companion object {
        fun fromState(state: Int): HomeIconState = values().firstOrNull { it.getState() == state } ?: DEFAULT
    }
}
