/*
 * Lists the skip-button states, each with a fixed integer code.
 */
package de.dralelia.multiplication.table.config

enum class SkipButtonState(val state: Int) {
    DEFAULT(1),

    SMALL(2),

    DISABLED(3);

    companion object
}
