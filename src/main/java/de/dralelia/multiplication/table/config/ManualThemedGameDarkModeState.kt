/*
 * Defines three dark-mode choices that can be parsed from text.
 */
package de.dralelia.multiplication.table.config

enum class ManualThemedGameDarkModeState {
    DARK,
    LIGHT,
    AUTO;

    companion object {
        /**
         * Trims and lowercases the input, so " Light " gives LIGHT. Null or unrecognised text
         * gives DARK.
         */
        fun fromString(value: String?): ManualThemedGameDarkModeState {
            return when (value?.trim()?.lowercase()) {
                "dark" -> DARK
                "light" -> LIGHT
                "auto" -> AUTO
                else -> DARK
            }
        }
    }
}
