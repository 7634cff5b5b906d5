/*
 * Holds an SVG's viewBox size and its path data strings.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.model

data class ContourSvgData(
    val viewBoxW: Float,
    val viewBoxH: Float,
    val pathDataList: ArrayList<String>
)
