package com.aldatra.blockpuzzle.engine

/**
 * Value equality lets positions serve as set members, as completesLine relies on.
 */
data class Position(val row: Int, val col: Int)
