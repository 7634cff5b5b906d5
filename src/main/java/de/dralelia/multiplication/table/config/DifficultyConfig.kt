/*
 * Holds a difficulty setup read by Gson and converts its game type names to integer codes through
 * a fixed lookup table.
 */
package de.dralelia.multiplication.table.config

import com.google.gson.annotations.SerializedName

import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel

data class DifficultyConfig(
    @SerializedName(value = "type") val type: ExamplePreviewViewModel.TestDifficulty,
    @SerializedName(value = "gameTypes") val gameTypes: List<String>,
    @SerializedName(value = "minNumber") val minNumber: Int = 4,
    @SerializedName(value = "maxNumber") val maxNumber: Int = 10
) {

    companion object {
        private val gameTypeCodes: Map<String, Int> = mapOf(
            "TEST" to 0,
            "TRUE_FALSE" to 1,
            "INPUT" to 3,
            "BALANCE" to 4
        )

        /**
         * Accepts one to four names, each of which must be a key of gameTypeCodes. Duplicates
         * pass, so ["TEST","TEST"] is valid.
         */
        fun isValidGameTypes(gameTypes: List<String>): Boolean {
            if (gameTypes.size !in 1..4) return false
            for (element in gameTypes) {
                if (!gameTypeCodes.keys.contains(element)) return false
            }
            return true
        }
    }

    /**
     * Throws for any name missing from the table, so unchecked lists should go through
     * isValidGameTypes first. For example, ["INPUT","BALANCE"] gives [3,4].
     */
    fun getGameTypeCodes(): List<Int> = gameTypes.map { gameTypeCodes[it]!! }
}
