/*
 * Lists the sprint click events, each carrying a fixed analytics name.
 */
package com.aldatra.mathsprint.analytics

/**
 * Click events of the sprint screens and dialogs; MonitoringEvent reports them by toString.
 */
enum class Event(private val id: String) {
    CLICK_DIFFICULTY_START("math_sprint_click_difficulty_start"),
    CLICK_FINISH_RESTART("math_sprint_click_finish_restart"),
    CLICK_FINISH_NEXT("math_sprint_click_finish_next"),
    CLICK_ADD_TIME_CLOSE("math_sprint_click_add_time_close"),
    CLICK_ADD_TIME_RESTART("math_sprint_click_add_time_restart"),
    CLICK_ADD_TIME_REWARD("math_sprint_click_add_time_reward"),
    CLICK_ADD_LIFE_CLOSE("math_sprint_click_add_life_close"),
    CLICK_ADD_LIFE_RESTART("math_sprint_click_add_life_restart"),
    CLICK_ADD_LIFE_REWARD("math_sprint_click_add_life_reward"),
    CLICK_WIN_CLOSE("math_sprint_click_win_close"),
    CLICK_WIN_HOME("math_sprint_click_win_home"),
    CLICK_LOSE_CLOSE("math_sprint_click_lose_close"),
    CLICK_LOSE_HOME("math_sprint_click_lose_home");

    /**
     * toString returns the analytics id instead of the constant's name, while name() still gives
     * the constant's name.
     */
    override fun toString(): String = id
}
