package com.aldatra.utils.games

/** The other games the cross-promotion shows. */
enum class PromoGame {
    CROSSWORD,
    MOTO_BIKE,
    WORD_PUZZLE,
    BRAINY,
    FIND_DIFFERENCES,
    MERGE_DRAGONS,
    JIGSAW_PUZZLE,
    PUZZLE_2048,
    SPLIT_AREA,
    QUICK_BRAIN,
    SCREW_PUZZLES,
    OFFLINE_GAMES,
}
