package de.dralelia.multiplication.table.ui.other_games.memo.model

/** What the Power Memo screen shows. */
data class PowerMemoUI(
    val info: PowerMemoInfo,
    val state: PowerMemoUIState,
    val score: Int,
    val level: Int,
    val livesLeft: Int,
)
