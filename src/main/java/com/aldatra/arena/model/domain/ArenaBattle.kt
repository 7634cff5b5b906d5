package com.aldatra.arena.model.domain

/**
 * The score of a running battle: player 1 is the user, player 2 the competitor.
 */
data class ArenaBattle(
    val round: Int = 0,
    val player1Answered: Boolean = false,
    val player2Answered: Boolean = false,
    val player1Points: Int = 0,
    val player2Points: Int = 0
)
