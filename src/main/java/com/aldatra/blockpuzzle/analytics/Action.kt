/*
 * Lists the analytics action events with their ids. MonitoringAction uses each constant's toString
 * result as the event name.
 */
package com.aldatra.blockpuzzle.analytics

enum class Action(private val id: String) {
    LEVEL_START("bp_level_start"),
    LEVEL_FAILED("bp_level_failed"),
    LEVEL_COMPLETE("bp_level_complete"),
    BLOCK_PUZZLE_BACK_USED("block_puzzle_level_back_used"),
    BLOCK_PUZZLE_BACK_REWARD_EARNED("block_puzzle_back_reward_earned"),
    BLOCK_PUZZLE_SET_USED("block_puzzle_level_set_used"),
    BLOCK_PUZZLE_SET_REWARD_EARNED("block_puzzle_set_reward_earned"),
    BLOCK_PUZZLE_BOMB_USED("block_puzzle_level_bomb_used"),
    BLOCK_PUZZLE_BOMB_REWARD_EARNED("block_puzzle_bomb_reward_earned"),
    BLOCK_PUZZLE_TUTORIAL_START("block_puzzle_tutorial_start"),
    BLOCK_PUZZLE_TUTORIAL_END("block_puzzle_tutorial_end");

    /**
     * For example, LEVEL_START gives "action_bp_level_start". The private id can only be read
     * through this method.
     */
    override fun toString(): String {
        return "action_${id}"
    }
}
