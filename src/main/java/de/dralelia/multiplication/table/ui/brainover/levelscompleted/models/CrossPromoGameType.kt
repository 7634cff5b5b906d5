/*
 * Lists each game that can be promoted, with a short id, the app package name and a store listing
 * URL. View items point at an entry through gameType. The order here fixes ordinal and values()
 * order only. Display order is set by the view model's list, which uses a subset of these entries
 * in a different order.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted.models

/**
 * url is declared nullable, yet every entry sets one. All thirteen URLs share the same referrer
 * query and differ only in their id parameter, which in each entry equals that entry's
 * packageName.
 */
enum class CrossPromoGameType(val id: String, val packageName: String, val url: String?) {
    /**
     * Each id is the constant name in lower case, so SCREW_PUZZLES has id screw_puzzles. This
     * holds for every entry, so keep that pattern when adding one.
     */
    SCREW_PUZZLES(
        id = "screw_puzzles",
        packageName = "com.aldatra.apps.screw.jam.wood.puzzle",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.apps.screw.jam.wood.puzzle&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    QUICK_BRAIN(
        id = "quick_brain",
        packageName = "de.dralelia.brainstorm",
        url = "https://play.google.com/store/apps/details?id=de.dralelia.brainstorm&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    SPLIT_AREA(
        id = "split_area",
        packageName = "de.dralelia.slices.splitarea",
        url = "https://play.google.com/store/apps/details?id=de.dralelia.slices.splitarea&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    BRAIN_OVER(
        id = "brain_over",
        packageName = "com.aldatra.brain.over",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.brain.over&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    PUZZLE_2048(
        id = "puzzle_2048",
        packageName = "de.dralelia.game2048",
        url = "https://play.google.com/store/apps/details?id=de.dralelia.game2048&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    JIGSAW_PUZZLE(
        id = "jigsaw_puzzle",
        packageName = "com.aldatra.jigsaw.magic.puzzle",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.jigsaw.magic.puzzle&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    MERGE_DRAGONS(
        id = "merge_dragons",
        packageName = "com.aldatra.merge.dragons.magic",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.merge.dragons.magic&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    FIND_DIFFERENCES(
        id = "find_differences",
        packageName = "com.aldatra.find.difference",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.find.difference&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    /**
     * Here the id and package name share no wording, and QUICK_BRAIN's package ends in brainstorm.
     * Mapping between a game's id and its package must therefore go through this enum, not through
     * the names.
     */
    BRAINY(
        id = "brainy",
        packageName = "de.dralelia.quickbrain2",
        url = "https://play.google.com/store/apps/details?id=de.dralelia.quickbrain2&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    WORD_PUZZLE(
        id = "word_puzzle",
        packageName = "com.aldatra.word.connect.puzzle",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.word.connect.puzzle&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    MOTO_BIKE(
        id = "moto_bike",
        packageName = "com.aldatra.moto.traffic.rider.simulator",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.moto.traffic.rider.simulator&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    CROSSWORD(
        id = "crossword",
        packageName = "com.aldatra.crossword.puzzle",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.crossword.puzzle&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
    OFFLINE_GAMES(
        id = "offline_games",
        packageName = "com.aldatra.apps.offline.mini.games",
        url = "https://play.google.com/store/apps/details?id=com.aldatra.apps.offline.mini.games&referrer=utm_source%3Dmtable%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromo"
    ),
}
