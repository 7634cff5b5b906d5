package de.dralelia.multiplication.table.ui.other_games.core.model

/**
 * Preference names of the other games' best scores. A mode's score is stored under the mode's
 * prefix followed by the game's score name, so every score key of a game ends with that name.
 */
object OtherGameHelper {

    @JvmStatic
    fun getScoreName(type: OtherGameType): String = "other_game_${type.lowerName()}_best_score"

    @JvmStatic
    fun getPreferenceKey(type: OtherGameType): String = getScoreName(type)

    @JvmStatic
    fun getPreferenceKeyPrefix(type: OtherGameType): String = getScoreName(type)
}
