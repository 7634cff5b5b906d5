/*
 * Turns a finished tile into a diamond reward by scaling a remote-config base amount by tile
 * tiers.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks.util

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlin.reflect.KClass
import unnamed.MiscUtils

object MergeBlocksGameUtils {
    fun getDiamondsRewardForTile(tile: Int): Int {
        ConfigRepository.featureFlagManager.remoteConfigManager
        // Typed remote config lookup, the reward is stored as Long
        val valueType: KClass<*> = Long::class
        // valueType is always Long, so the Long branch runs; its result is cast to Long and then
        // narrowed to Int.
        val baseDiamondsForMerge = (
            when (valueType) {
                Boolean::class -> MiscUtils.getRemoteConfigBoolean("base_diamonds_reward_for_tile_done_merge_blocks")
                Long::class -> MiscUtils.getRemoteConfigLong("base_diamonds_reward_for_tile_done_merge_blocks")
                else -> Firebase.remoteConfig.getValue("base_diamonds_reward_for_tile_done_merge_blocks")
            } as Long
            ).toInt()
        // With a base of 5, a tile of 1024 fails the 512 check and passes the 2048 check, giving
        // 10, and any tile of 4096 or more gives 20.
        return if (tile < 512) baseDiamondsForMerge
        else if (tile < 2048) baseDiamondsForMerge * 2
        else if (tile < 4096) baseDiamondsForMerge * 3
        else baseDiamondsForMerge * 4
    }
}
