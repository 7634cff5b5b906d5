package de.dralelia.multiplication.table.ui.other_games.core

import android.content.Context
import android.content.SharedPreferences

/** The hints the player has for the math games, kept in the preferences. */
class MathHintsRepository private constructor(private val prefs: SharedPreferences) {

    var hintsCount: Int
        get() = prefs.getInt("hints_count", 0)
        set(value) = prefs.edit().putInt("hints_count", value).apply()

    companion object {
        fun getInstance(context: Context) = MathHintsRepository(context.getSharedPreferences("math_hints", Context.MODE_PRIVATE))
    }
}
