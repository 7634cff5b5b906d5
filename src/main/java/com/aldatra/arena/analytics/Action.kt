/*
 * Arena action ids; toString prefixes them, as in action_arena_level_passed.
 */
package com.aldatra.arena.analytics

internal enum class Action(private val id: String) {

    ARENA_LEVEL_PASSED("arena_level_passed");

    override fun toString(): String = "action_$id"
}
