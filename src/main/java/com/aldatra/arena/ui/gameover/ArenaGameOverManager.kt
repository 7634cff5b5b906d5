/*
 * Adds experience through the user repository on the Default dispatcher and wraps the outcome in a
 * Result, so a repository exception reaches the caller as a failure instead of being thrown.
 */
package com.aldatra.arena.ui.gameover

import com.aldatra.arena.data.ArenaUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArenaGameOverManager @Inject constructor(
    private val userRepository: ArenaUserRepository,
) {

    suspend fun increaseExperience(
        experience: Int
    ) = withContext(Dispatchers.Default) {
        runCatching {
            userRepository.increaseExperience(experience = experience)
        }
    }
}
