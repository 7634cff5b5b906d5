package com.aldatra.arena.data

import com.aldatra.arena.model.domain.ArenaCompetitor
import com.aldatra.arena.model.domain.ArenaUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picks a named competitor of the user's level; the complication sets how well it plays.
 */
@Singleton
class ArenaCompetitorRepository @Inject constructor() {

    fun getCompetitor(user: ArenaUser, complicationId: Int): ArenaCompetitor {
        return ArenaCompetitor(
            id = complicationId,
            name = NAMES.random(),
            imageId = 0,
            level = user.level
        )
    }

    companion object {
        private val NAMES = listOf("Alex", "Mia", "Leon", "Emma", "Noah", "Lina")
    }
}
