/*
 * One shared Gson instance, created when the object is first used.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.data

import com.google.gson.Gson

object MathCrosswordLevelLoader {
    val gson: Gson = Gson()
}
