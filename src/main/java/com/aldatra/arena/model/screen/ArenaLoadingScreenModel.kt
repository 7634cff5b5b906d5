/*
 * Everything a battle start needs in one value: both players, how hard the competitor plays, and
 * the game kind.
 */
package com.aldatra.arena.model.screen

import com.aldatra.arena.model.complication.ArenaComplication
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.domain.ArenaCompetitor
import com.aldatra.arena.model.domain.ArenaUser

data class ArenaLoadingScreenModel(
    val competitor: ArenaCompetitor,
    val user: ArenaUser,
    val complication: ArenaComplication,
    val gameType: ArenaGameType
)
