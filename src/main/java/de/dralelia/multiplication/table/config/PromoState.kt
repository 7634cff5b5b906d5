/*
 * Maps promo states to integers 1–3 and back; unknown integers, including 0, resolve to DEFAULT.
 */
package de.dralelia.multiplication.table.config

enum class PromoState(private val state: Int) {
    DEFAULT(1),
    V2(2),
    V3(3);

    fun getState() = state

    companion object {
        fun fromState(state: Int): PromoState = values().firstOrNull { it.getState() == state } ?: DEFAULT
    }
}
