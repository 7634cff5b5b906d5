/*
 * Lists the merge-blocks design variants, each with an integer code.
 */
package de.dralelia.multiplication.table.config

enum class GameplayMergeBlocksRedesignState(val state: Int) {
    DEFAULT(0),

    REDESIGN(1);

    companion object
}
