package de.dralelia.multiplication.table.ui.other_games.memo.model

/**
 * A round's steps: the cards to remember are shown (MEMORIZING), turned back (PREPARING), then
 * picked (SOLVING); it ends won (ROUND_WON) or with the game lost (GAME_OVER).
 */
enum class PowerMemoUIState {
    MEMORIZING,
    PREPARING,
    SOLVING,
    ROUND_WON,
    GAME_OVER,
}
