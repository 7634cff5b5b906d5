/*
 * Implemented by BlockPuzzleActivity to swap its container between lobby and game screens.
 */
package com.aldatra.blockpuzzle.ui

internal interface BlockPuzzleNavigator {
    fun showGame(tutorial: Boolean)
    fun showLobby()

}
