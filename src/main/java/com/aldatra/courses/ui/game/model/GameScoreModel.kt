package com.aldatra.courses.ui.game.model

/**
 * The game's score after an answer: question [cur] of [total], with the right and wrong answers
 * so far.
 */
data class GameScoreModel(val cur: Int, val total: Int, val right: Int, val wrong: Int)
