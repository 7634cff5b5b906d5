/*
 * Assembles the data for the arena loading screen. It loads the user with its avatar and level,
 * picks a random game type, then fetches a complication and a competitor matched to them. The work
 * runs on Dispatchers.Default, and any exception thrown along the way is returned as a failed
 * Result instead of propagating.
 */
package com.aldatra.arena.ui.loading

import com.aldatra.arena.data.ArenaAvatarRepository
import com.aldatra.arena.data.ArenaCompetitorRepository
import com.aldatra.arena.data.ArenaComplicationRepository
import com.aldatra.arena.data.ArenaDataSourceRepository
import com.aldatra.arena.data.ArenaUserRepository
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.screen.ArenaLoadingScreenModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ArenaLoadingManager @Inject constructor(
    private val dataSourceRepository: ArenaDataSourceRepository,
    private val userRepository: ArenaUserRepository,
    private val competitorRepository: ArenaCompetitorRepository,
    private val complicationRepository: ArenaComplicationRepository,
    private val avatarRepository: ArenaAvatarRepository
) {

    suspend fun getArenaLoadingData(canPlayBalance: Boolean): Result<ArenaLoadingScreenModel> =
        withContext(Dispatchers.Default) {
            runCatching {
                // Order matters: the user's id is needed for the level info, and the finished user
                // is needed for the complication and the competitor.
                val baseUser = userRepository.getUser()
                val levelInfo = dataSourceRepository.getLevelInfo(baseUser.id)
                val userAvatar = avatarRepository.getUserAvatar()
                val user = baseUser.copy(imageId = userAvatar.imageId, level = levelInfo.level)

                val gameTypes = mutableListOf(
                    ArenaGameType.MULTIPLICATION_TABLE,
                    ArenaGameType.INPUT_MATH,
                    ArenaGameType.TRUE_FALSE
                )

                // Each type is equally likely: one in three without BALANCE, one in four with it.
                if (canPlayBalance) {
                    gameTypes.add(ArenaGameType.BALANCE)
                }

                val gameType = gameTypes.random()

                val complication =
                    complicationRepository.getComplication(gameType, user = user)
                val competitor = competitorRepository.getCompetitor(user, complication.id)
                // The competitor gets a random avatar from the full list. An empty list makes
                // random throw, which ends as a failed Result.
                val competitorImageId = avatarRepository.getAvatars().random().imageId
                val updatedCompetitor = competitor.copy(imageId = competitorImageId)

                ArenaLoadingScreenModel(
                    competitor = updatedCompetitor,
                    user = user,
                    complication = complication,
                    gameType = gameType
                )
            }

        }
}
