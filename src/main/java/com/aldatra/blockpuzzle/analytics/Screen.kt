/*
 * Holds the analytics id of each block puzzle screen.
 */
package com.aldatra.blockpuzzle.analytics

enum class Screen(val id: String) {
    BLOCK_PUZZLE_LOBBY("block_puzzle_lobby"),
    BLOCK_PUZZLE_GAMEPLAY("block_puzzle_gameplay"),
    BLOCK_PUZZLE_PAUSE("block_puzzle_pause"),
    BLOCK_PUZZLE_WIN("block_puzzle_win"),
    BLOCK_PUZZLE_LOSE("block_puzzle_lose");

    /**
     * Reported names add the scr_ prefix, so BLOCK_PUZZLE_LOSE becomes scr_block_puzzle_lose.
     */
    override fun toString(): String {
        return "scr_" + id
    }
}
