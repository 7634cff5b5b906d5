/*
 * Lists the math sprint screens with their snake_case ids and renders each one as a prefixed
 * analytics name.
 */
package com.aldatra.mathsprint.analytics

enum class Screen(val id: String) {
    MATH_SPRINT_TUTORIAL("math_sprint_tutorial"),
    MATH_SPRINT_DIFFICULTY("math_sprint_difficulty"),
    MATH_SPRINT_GAMEPLAY("math_sprint_gameplay"),
    MATH_SPRINT_WIN("math_sprint_win"),
    MATH_SPRINT_LOSE("math_sprint_lose"),
    MATH_SPRINT_ADD_TIME("math_sprint_add_time"),
    MATH_SPRINT_ADD_LIFE("math_sprint_add_life"),
    ;

    /**
     * Replaces the default constant name; for example, MATH_SPRINT_TUTORIAL renders as
     * scr_math_sprint_tutorial.
     */
    override fun toString(): String {
        return SCREEN_PREFIX + id
    }

    companion object {
        private const val SCREEN_PREFIX = "scr_"
    }
}
