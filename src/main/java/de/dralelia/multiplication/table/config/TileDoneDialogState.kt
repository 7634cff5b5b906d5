/*
 * Lists the tile-done dialog states, each with a fixed integer code.
 */
package de.dralelia.multiplication.table.config

enum class TileDoneDialogState(val state: Int) {
    TWO_BUTTONS(1),

    CONTINUE(2),

    CLAIM_X2(3);

    companion object
}
