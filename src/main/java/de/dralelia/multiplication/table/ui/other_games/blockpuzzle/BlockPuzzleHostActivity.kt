package de.dralelia.multiplication.table.ui.other_games.blockpuzzle

import com.aldatra.blockpuzzle.ui.BlockPuzzleActivity

/**
 * The app's screen for the Block Puzzle; BlockPuzzleLauncher starts it once the game's settings
 * are assigned, and the module's BlockPuzzleActivity is its whole body.
 */
internal class BlockPuzzleHostActivity : BlockPuzzleActivity()
