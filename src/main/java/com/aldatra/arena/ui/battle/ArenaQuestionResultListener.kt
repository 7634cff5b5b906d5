/*
 * Callbacks for a timed question: the answer outcome, each countdown tick and expiry.
 */
package com.aldatra.arena.ui.battle

interface ArenaQuestionResultListener {
    fun onAnswered(isCorrect: Boolean)

    fun onTick(remainingSeconds: Long)

    fun onTimeout()
}
