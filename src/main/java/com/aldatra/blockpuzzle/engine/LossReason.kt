/*
 * The two ways a game can be lost, carried by Outcome.Lost.
 */
package com.aldatra.blockpuzzle.engine

enum class LossReason { NO_SPACE, OUT_OF_MOVES }
