package com.aldatra.blockpuzzle.engine

/**
 * Preview of which rows/cols would be cleared on current placement.
 */
data class ClearPreview(
    val rows: List<Int>,
    val cols: List<Int>
)
