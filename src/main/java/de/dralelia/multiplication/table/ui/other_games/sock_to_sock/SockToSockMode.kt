/*
 * Defines the game's difficulty modes, each with an id, a maximum level and fallback score and
 * round time. Score and time are looked up again from the matching entry of
 * ConfigRepository.sockToSockModeConfig on every read, so configured values override the
 * constructor defaults.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock

import de.dralelia.multiplication.table.config.ConfigRepository

enum class SockToSockMode(
    val id: Int,
    private val defaultTime: Long,
    val maxLevel: Int,
    private val defaultScore: Int
) {
    BEGINNER(1, 60000L, 10, 10),
    EASY(2, 120000L, 20, 20),
    MEDIUM(3, 120000L, 25, 25),
    HARD(4, 120000L, 30, 30);

    companion object {
        const val DEFAULT_BOOSTER_TIME_SECONDS = 15
        const val COMPLEX_LEVEL_THRESHOLD = 20
    }

    /**
     * A null anywhere in the chain (no config, no entry for this mode, or no score) falls back to
     * the constructor value, so EASY without config yields 20.
     */
    val score: Int
        get() {
            return when (this) {
                BEGINNER -> {
                    ConfigRepository.sockToSockModeConfig?.beginner?.score
                        ?: defaultScore
                }

                EASY -> {
                    ConfigRepository.sockToSockModeConfig?.easy?.score
                        ?: defaultScore
                }

                MEDIUM -> {
                    ConfigRepository.sockToSockModeConfig?.medium?.score
                        ?: defaultScore
                }

                HARD -> {
                    ConfigRepository.sockToSockModeConfig?.hard?.score
                        ?: defaultScore
                }
            }
        }

    val timeMillis: Long
        get() {
            // Configured time is in seconds and is multiplied by 1000. A null instead returns
            // defaultTime, which is already in milliseconds, without scaling. Config 90 gives
            // 90000, and BEGINNER without config gives 60000.
            return (
                when (this) {
                    BEGINNER -> {
                        ConfigRepository.sockToSockModeConfig?.beginner?.timeSeconds
                    }

                    EASY -> {
                        ConfigRepository.sockToSockModeConfig?.easy?.timeSeconds
                    }

                    MEDIUM -> {
                        ConfigRepository.sockToSockModeConfig?.medium?.timeSeconds
                    }

                    HARD -> {
                        ConfigRepository.sockToSockModeConfig?.hard?.timeSeconds
                    }
                } ?: return defaultTime
            ) * 1000L
        }
}
