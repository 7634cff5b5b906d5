/*
 * Records the outcome of a finished battle in the user repository on a background dispatcher and
 * reports success or failure as a Result. The steps run in order: the battle counter, then exactly
 * one outcome counter, then points. An exception in any step ends the sequence and comes back as a
 * failed Result instead of propagating.
 */
package com.aldatra.arena.ui.battle

import com.aldatra.arena.data.ArenaUserRepository
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import com.aldatra.arena.model.domain.ArenaBattleResult
import com.aldatra.arena.util.ArenaGlobalResultsInterface
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ArenaBattleManager @Inject constructor(private val userRepository: ArenaUserRepository) {
    /**
     * On success the Result value is always null, so callers can only rely on isSuccess or the
     * exception. Steps that finished before a failure are not undone.
     */
    suspend fun saveBattleResult(result: ArenaBattleExperienceResult, externalManager: ArenaExternalManager): Result<ArenaGlobalResultsInterface?> =
        withContext(Dispatchers.Default) {
            runCatching {
                userRepository.registerBattle()

                when (result.battleResult) {
                    ArenaBattleResult.WIN -> userRepository.registerWin()
                    ArenaBattleResult.DRAW -> userRepository.registerDraw()
                    ArenaBattleResult.LOSS -> userRepository.registerLoss()
                }
                val pointsGained = result.pointsGained
                // Only positive gains are stored; for example, 0 or -5 points leave the total
                // unchanged.
                if (pointsGained > 0) {
                    userRepository.addPoints(pointsGained)
                }
                null
            }
        }
}
