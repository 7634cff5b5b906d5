/*
 * An untouched path's nearer end to a touch-down, with its distance, segment index and
 * coordinates.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui

internal data class PathEndpoint(
    val cp: ContourGameView.ContourPath,
    val dist: Float,
    val anchorIdx: Int,
    val jx: Float,
    val jy: Float
)
