package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import unnamed.MiscUtils

/** Remote switches of the Merge Blocks game. */
object FeaturesUtils {

    /** On: the boosters cost diamonds; off: a few free boosters per game. */
    @JvmStatic
    fun isEnabledMergeBlocksGame(): Boolean = MiscUtils.getRemoteConfigBoolean("is_enabled_merge_blocks_game")
}
