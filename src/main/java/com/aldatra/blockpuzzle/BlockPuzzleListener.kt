package com.aldatra.blockpuzzle

/**
 * Declares no members; BlockPuzzle.listenerWiring holds an optional instance.
 */
interface BlockPuzzleListener
