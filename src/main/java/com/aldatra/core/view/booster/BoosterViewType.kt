package com.aldatra.core.view.booster

/** The boosters of the 2048 and merge-blocks games: undo the last move, or clean a tile. */
enum class BoosterViewType {
    Back,
    Clean,
}
