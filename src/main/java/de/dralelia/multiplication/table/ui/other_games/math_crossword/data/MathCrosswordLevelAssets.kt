package de.dralelia.multiplication.table.ui.other_games.math_crossword.data

object MathCrosswordLevelAssets {

    /**
     * Zero-based level 0 of the standard set is "math_crossword/standard/0.json".
     */
    fun fileName(levelNumberZeroBased: Int, contentSet: MathCrosswordContentSet): String =
        "math_crossword/${contentSet.name.lowercase()}/$levelNumberZeroBased.json"
}
