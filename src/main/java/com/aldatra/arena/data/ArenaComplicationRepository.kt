package com.aldatra.arena.data

import com.aldatra.arena.model.complication.ArenaComplication
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.domain.ArenaUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The competitor gets stronger with the user's level: it wins more rounds and answers faster.
 * Typing answers (INPUT_MATH, BALANCE) gives the user more time than choosing one.
 */
@Singleton
class ArenaComplicationRepository @Inject constructor() {

    fun getComplication(gameType: ArenaGameType, user: ArenaUser): ArenaComplication {
        val level = user.level.coerceAtLeast(1)
        val baseDelay = when (gameType) {
            ArenaGameType.INPUT_MATH, ArenaGameType.BALANCE -> 4000L
            ArenaGameType.MULTIPLICATION_TABLE, ArenaGameType.TRUE_FALSE -> 3000L
        }
        return ArenaComplication(
            id = level,
            winChance = (30 + level * 4).coerceAtMost(80),
            initialDelay = (baseDelay - level * 150L).coerceAtLeast(1500L),
            extraDelay = 1000L
        )
    }
}
