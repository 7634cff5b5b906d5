/*
 * Reads the arena player from preferences as a fresh ArenaUser on each getUser, with the level id
 * derived from the stored points through the level ladder. Every register and add method goes
 * through increment, which reads the stored int and writes it back plus the given amount, so a
 * missing counter starts at zero. The preferences file name is shared with the avatar repository.
 */
package com.aldatra.arena.data

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.aldatra.arena.model.domain.ArenaUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The arena player and the tallies of their battles, kept in the "arena" preferences. Points are
 * the player's XP: battles add them and a doubled reward adds the experience once more.
 */
@Singleton
class ArenaUserRepository @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUser(): ArenaUser {
        // The points decide the id; for example, 130 points gives level id 2.
        val points = preferences.getInt(KEY_POINTS, 0)
        return ArenaUser(
            id = ArenaDataSourceRepository.levelIdForPoints(points),
            name = preferences.getString(KEY_NAME, DEFAULT_NAME) ?: DEFAULT_NAME,
            imageId = 0,
            level = 0,
            points = points,
            battles = preferences.getInt(KEY_BATTLES, 0),
            wins = preferences.getInt(KEY_WINS, 0),
            draws = preferences.getInt(KEY_DRAWS, 0),
            losses = preferences.getInt(KEY_LOSSES, 0)
        )
    }

    fun registerBattle() = increment(KEY_BATTLES, 1)

    fun registerWin() = increment(KEY_WINS, 1)

    fun registerDraw() = increment(KEY_DRAWS, 1)

    fun registerLoss() = increment(KEY_LOSSES, 1)

    /**
     * This and increaseExperience both add to the same points key.
     */
    fun addPoints(points: Int) = increment(KEY_POINTS, points)

    fun increaseExperience(experience: Int) = increment(KEY_POINTS, experience)

    private fun increment(key: String, value: Int) {
        preferences.edit { putInt(key, preferences.getInt(key, 0) + value) }
    }

    companion object {
        /**
         * Public, so that ArenaAvatarRepository opens the same preferences file.
         */
        const val PREFERENCES_NAME = "arena"
        private const val DEFAULT_NAME = "You"
        private const val KEY_NAME = "name"
        private const val KEY_POINTS = "points"
        private const val KEY_BATTLES = "battles"
        private const val KEY_WINS = "wins"
        private const val KEY_DRAWS = "draws"
        private const val KEY_LOSSES = "losses"
    }
}
