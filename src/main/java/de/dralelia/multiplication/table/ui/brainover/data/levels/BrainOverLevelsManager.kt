/*
 * Builds the fixed list of levels for one JS game from the repository's stored current-level
 * value. getAllLevels reads that value once per call and derives every level from its index alone.
 * getLevel and getCurrentLevel therefore rebuild the whole list each time. Instances are made only
 * through getInstance.
 */
package de.dralelia.multiplication.table.ui.brainover.data.levels

import android.content.Context
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import kotlinx.coroutines.flow.first

/**
 * The levels of one JS game; a level below the stored current level is finished.
 */
class BrainOverLevelsManager private constructor(
    private val game: JsGame,
    private val repository: DataSourceRepository
) {
    suspend fun getAllLevels(): List<GameLevel> {
        // Only the flow's first value is taken, so the list is a snapshot. With a stored value of
        // 2, levels 0 and 1 are finished and levels 2 to 4 are not.
        val current = repository.currentLevel.first()
        return (0 until LEVELS_COUNT).map { index ->
            GameLevel(
                index = index,
                questionNumber = index + 1,
                title = "${game.name.lowercase()} ${index + 1}",
                trackingName = "${game.getPrefix()}q${index + 1}",
                isLevelFinished = index < current
            )
        }
    }

    /**
     * Valid indexes are 0 until LEVELS_COUNT; any other index throws from the list lookup.
     */
    suspend fun getLevel(index: Int): GameLevel = getAllLevels()[index]

    /**
     * The first unfinished level, or the last one when all are done.
     */
    suspend fun getCurrentLevel(): GameLevel {
        val levels = getAllLevels()
        // With a stored value of 2 this returns index 2. With a value of 5 or more every level is
        // finished, so index 4 comes back.
        return levels.firstOrNull { !it.isLevelFinished } ?: levels.last()
    }

    companion object {
        const val LEVELS_COUNT = 5

        fun getInstance(context: Context, game: JsGame): BrainOverLevelsManager =
            BrainOverLevelsManager(game, DataSourceRepository.getInstance(context, game))
    }
}
