package com.aldatra.blockpuzzle.analytics

/**
 * Click events of the block puzzle screens; MonitoringEvent reports them by toString.
 */
enum class Event(private val id: String) {
    CLICK_BOMB("block_puzzle_click_bomb"),
    CLICK_SET("block_puzzle_click_set"),
    CLICK_BACK("block_puzzle_click_back"),
    CLICK_PAUSE("block_puzzle_click_pause"),
    CLICK_PAUSE_RESUME("block_puzzle_click_pause_resume"),
    CLICK_PAUSE_HOME("block_puzzle_click_pause_home"),
    CLICK_PAUSE_RESTART("block_puzzle_click_pause_restart"),
    CLICK_CLOSE("block_puzzle_click_close"),
    CLICK_FINISH_RESTART("block_puzzle_click_finish_restart"),
    CLICK_FINISH_NEXT("block_puzzle_click_finish_next"),
    CLICK_LOSE_HOME("block_puzzle_click_lose_home"),
    CLICK_WIN_HOME("block_puzzle_click_win_home"),
    WATCH_VIDEO_BACK("block_puzzle_watch_video_back"),
    WATCH_VIDEO_SET("block_puzzle_watch_video_set"),
    WATCH_VIDEO_BOMB("block_puzzle_watch_video_bomb");

    override fun toString(): String = id
}
