/*
 * Lists the hint-button states, each with a fixed integer code.
 */
package de.dralelia.multiplication.table.config

enum class AddHintsButtonState(val state: Int) {
    SUBSCRIPTION(1),

    BUY(2),

    DISABLED(3),

    REWARDED(4);

    companion object
}
