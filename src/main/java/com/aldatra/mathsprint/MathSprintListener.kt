package com.aldatra.mathsprint

import unnamed.MathSprintResultAction

/**
 * The host's hook for a won round: it records the round, then runs [callback], which opens the
 * win dialog.
 */
interface MathSprintListener {
	fun onRoundCompleted(difficulty: MathSprintDifficulty, callback: MathSprintResultAction)
}
