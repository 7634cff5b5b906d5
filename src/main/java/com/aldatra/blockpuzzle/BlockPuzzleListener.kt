package com.aldatra.blockpuzzle

/**
 * The host's hook into a won level; BlockPuzzle.listenerWiring holds an optional instance.
 */
interface BlockPuzzleListener {
    /** Called when [level] is won; [showResult] shows the result dialog and is for the host to run. */
    fun onLevelCompleted(level: Int, showResult: () -> Unit)
}
