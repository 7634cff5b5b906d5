/*
 * Holds the board view's animation speed, which defaults to 2000 px per second, and its collision
 * flag. hashCode and toString also include the constant false isArrowsAlternativeLogicEnabled,
 * while equals compares only the two constructor properties.
 */
package com.aldatra.arrows.ui.gameplay

data class GamePlayBoardViewConfig(
    val animSpeedPxPerSec: Int = 2_000,
    val isCollisionDefaultLogicEnabled: Boolean = true,
) {
    override fun hashCode(): Int =
        (animSpeedPxPerSec.hashCode() * 31 + isArrowsAlternativeLogicEnabled.hashCode()) * 31 +
            isCollisionDefaultLogicEnabled.hashCode()

    override fun toString(): String =
        "GamePlayBoardViewConfig(animSpeedPxPerSec=$animSpeedPxPerSec, " +
            "isArrowsAlternativeLogicEnabled=$isArrowsAlternativeLogicEnabled, " +
            "isCollisionDefaultLogicEnabled=$isCollisionDefaultLogicEnabled)"

    companion object {
        private const val isArrowsAlternativeLogicEnabled = false
    }
}
